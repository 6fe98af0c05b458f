/*
 * Stand-in for the web browser that hosts the applet: it sets the applet in a 750x600 frame, with
 * the folder of the compiled classes as code base and name=value arguments as the page's <param>
 * tags, calls init and start, and stop when the window closes.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.sgeducation.lookang.DCmotor10_pkg.DCmotor10Applet;

public class AppletHost implements AppletStub {
  private final Map<String, String> parameters = new HashMap<>();

  public AppletHost(String... arguments) {
    for (String argument : arguments) {
      String[] nameValue = argument.split("=", 2);
      parameters.put(nameValue[0], nameValue[1]);
    }
  }

  public static void main(String[] arguments) {
    SwingUtilities.invokeLater(() -> open(new DCmotor10Applet(), arguments));
  }

  /** Opens the page: the applet in its frame, started. */
  public static JFrame open(Applet applet, String... arguments) {
    JFrame frame = new JFrame("Direct Current Electrical Motor");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
      }
    });
    applet.setStub(new AppletHost(arguments));
    frame.add(applet);
    frame.setSize(750, 600);
    applet.init();
    applet.start();
    frame.setVisible(true);
    return frame;
  }

  @Override
  public boolean isActive() {
    return true;
  }

  @Override
  public URL getDocumentBase() {
    // This stub gives the code base as the page's address, whereas a browser gives the address of
    // the page that holds the applet.
    return getCodeBase();
  }

  @Override
  public URL getCodeBase() {
    return AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
  }

  @Override
  public String getParameter(String name) {
    return parameters.get(name);
  }

  @Override
  public AppletContext getAppletContext() {
    // This stub returns null here, whereas a browser returns the page's applet context.
    return null;
  }

  @Override
  public void appletResize(int width, int height) {
  }
}
