/*
 * Stand-in for the library's connection to a Moodle server: it keeps the applet's six Moodle
 * parameters and opens no network connection.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  public final Map<String, String> parameters = new LinkedHashMap<>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, applet.getParameter(name));
    }
  }
}
