/* Stand-in for the library's video capture helper: a plain placeholder, it records nothing. */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
