/* Stand-in for the library's locale item: the locale that a simulation's texts are chosen for. */
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  public final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /** The item of a locale written as "es" or "en_GB". */
  public static LocaleItem getLocaleItem(String name) {
    String[] parts = name.split("_");
    return new LocaleItem(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
  }
}
