/*
 * Stand-in for the physics library's resource loader: it keeps its search paths (classpath paths
 * starting with "/", URLs, relative files) and finds a resource through them.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addAppletSearchPath(String path) {
    // Applet paths share the one search list in this stub, unlike the library, which keeps a
    // separate applet list.
    searchPaths.add(path);
  }

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The text of the first resource found under the search paths, or null. */
  public static String getString(String name) {
    for (String path : searchPaths) {
      String full = path + name.replaceFirst("^\\./", "");
      try {
        URL url = full.startsWith("/") ? ResourceLoader.class.getResource(full)
            : full.contains(":") ? new URL(full) : new File(full).toURI().toURL();
        if (url != null) {
          try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
          }
        }
      } catch (java.io.IOException notThere) {
        // try the next path
      }
    }
    return null;
  }
}
