/* Stand-in for the physics library's runtime settings: the two flags the applet clears. */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
}
