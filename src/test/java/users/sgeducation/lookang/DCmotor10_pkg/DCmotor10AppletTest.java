/*
 * Opens the applet through AppletHost as a page would, finds view elements by name, works their
 * Swing widgets and checks the model's fields and the shown texts. The run helper advances the
 * model without the engine's timer. It calls update before each step so that alpha fits the
 * current angle. JUnit makes a fresh instance for each test, and close sends the page a
 * window-closing event, on which the host stops the applet.
 */
package users.sgeducation.lookang.DCmotor10_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.*;

import org.colos.ejs.library.ControlElement;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.tools.DataTool;

import host.AppletHost;

/** Runs the applet as the host stand-in starts it; needs a display (xvfb-run). */
public class DCmotor10AppletTest {
  /**
   * These are the six parameters MoodleConnection reads; the test that keeps only the first five,
   * dropping username, expects no Moodle connection.
   */
  private static final String[] MOODLE = { "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u" };
  private JFrame page;
  private DCmotor10Applet applet;
  private DCmotor10 model;

  private void open(String... parameters) {
    applet = new DCmotor10Applet();
    page = AppletHost.open(applet, parameters);
    model = (DCmotor10) applet._model;
  }

  @After
  public void close() {
    // The page stays null in a test that sets the applet up without AppletHost.open.
    if (page != null) page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING));
  }

  private ControlElement element(String name) {
    return model._view.getConfigurableElement(name);
  }

  private Component widget(String name) {
    return element(name).component;
  }

  private void run(double seconds) {
    // Runs about seconds / dt iterations, 6000 for 60 s at dt = 0.01; the double comparison can
    // add one more.
    for (int i = 0; i < seconds / model.dt; i++) {
      model.update();
      model.step();
    }
  }

  @Test
  public void startsInItsFrameAndClosingEndsIt() {
    // Copying to seven keeps the six Moodle parameters and leaves a null slot, which the locale
    // then fills.
    String[] parameters = Arrays.copyOf(MOODLE, 7);
    parameters[6] = "locale=es";
    open(parameters);
    assertEquals("Direct_Current_Electrical_Motor", model._view.name);
    assertSame(page, model._view.frame);
    assertSame(((JFrame) widget("Direct_Current_Electrical_Motor")).getContentPane(), applet.getContentPane());
    assertEquals("es", model._simulation.getLocaleItem().locale.getLanguage());
    assertEquals("u", model._simulation.moodle.parameters.get("username"));
    assertEquals("000", ((JTextField) widget("mass3")).getText());
    assertEquals("t = 0.00 s", ((JTextField) widget("time2")).getText());
    // The description dialog is the page frame's first owned window, the one
    // recreateDescriptionPanel opens.
    JTabbedPane tabs = (JTabbedPane) ((JDialog) page.getOwnedWindows()[0]).getContentPane().getComponent(0);
    assertEquals("Intro Page", tabs.getTitleAt(1));
    assertTrue(((JEditorPane) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView()).getText().contains("split ring"));
    ((JButton) widget("playPauseButton")).doClick();
    assertTrue(model._simulation.isPlaying());
    // Closing pauses the engine, because the host's window listener calls applet.stop.
    close();
    assertFalse(model._simulation.isPlaying());
    assertFalse(page.getOwnedWindows()[0].isDisplayable());
  }

  @Test
  public void startsWithoutFrameAndWithoutMoodleWhenAParameterIsMissing() {
    applet = new DCmotor10Applet();
    applet.setStub(new AppletHost(Arrays.copyOf(MOODLE, 5)));
    applet.init();
    model = (DCmotor10) applet._model;
    assertNull(model._view.name);
    assertNull(model._view.frame);
    assertNull(model._simulation.moodle);
    assertEquals(Locale.getDefault().getLanguage(), model._simulation.getLocaleItem().locale.getLanguage());
    model._simulation.step();
    // One engine frame runs four steps, so t moves by 4 * dt.
    assertEquals(4 * model.dt, model.t, 1e-12);
    applet.stop();
  }

  @Test
  public void splitRingTurnsTheCoilOneWayAtTheSteadySpeed() {
    open();
    // Sixty seconds is six times the damping time inertia / bf = 10 s, so the start-up transient
    // has faded before the speed is measured.
    run(60);
    double angle = model.cta, time = model.t;
    run(40);
    // With the split ring the torque is F * lengthz * |cos|, whose mean over a turn is F * lengthz
    // * 2/π. At steady speed that mean balances bf * omega, which gives 2/π * 1 / 0.1 ≈ 6.37 rad/s
    // at the defaults.
    double expected = 2 / Math.PI * model.N * model.I * model.B * model.lengthx * model.lengthz / model.bf;
    assertEquals(expected, (model.cta - angle) / (model.t - time), 0.03 * expected);
    for (String reversed : new String[] { "I", "B" }) {
      // Each pass resets and then moves one slider to position 400, which the test relies on to
      // give a negative current or field and so turn the coil the other way.
      applet._reset();
      ((JSlider) widget("I".equals(reversed) ? "sliderI" : "sliderB")).setValue(400);
      run(30);
      assertTrue(reversed, model.omega < 0);
    }
    applet._reset();
    // With no current the torque is zero and the coil starts at rest, so alpha = -bf * 0 = 0 and
    // cta stays exactly 0.
    model.I = 0;
    run(1);
    assertEquals(0, model.cta, 0);
  }

  @Test
  public void splitRingLeavesNoCurrentInTheGapsAroundCosZero() {
    open();
    model.beta2 = 120;
    // The angles 5, 15, ..., 355 each lie clearly inside or outside a gap. With beta2 = 120, at
    // 85° |85 - 90| = 5 < 30 is a gap, while at 55° the difference of 35 is not.
    for (int degrees = 5; degrees < 360; degrees += 10) {
      model.cta = Math.toRadians(degrees);
      model.update();
      boolean gap = Math.abs(degrees % 180 - 90) < 30;
      assertEquals("force at " + degrees, gap, model.force == 0);
      assertEquals("torque at " + degrees, gap, model.torque == 0);
    }
  }

  @Test
  public void withoutSplitRingTheCoilComesToRestWhereCosIsZero() {
    open();
    ((JCheckBox) widget("splitring")).doClick();
    // The split ring, which reset leaves on, is now off, so sign3 stays 1 and the torque follows
    // cos. Three hundred seconds is thirty damping times, enough for the swing to settle.
    run(300);
    assertEquals(0, Math.cos(model.cta), 0.01);
    assertEquals(0, model.omega, 0.01);
  }

  @Test
  public void stepAdvancesOneFrameResetRestoresAndInitializeKeepsValues() {
    open();
    ((JSlider) widget("sliderI")).setValue(800);
    ((JButton) widget("step")).doClick();
    assertEquals(4 * model.dt, model.t, 1e-12);
    ((JButton) widget("resetButton")).doClick();
    assertEquals(0, model.t, 0);
    assertEquals(1, model.I, 0);
    assertEquals(0, model.cta, 0);
    // _initialize recomputes the relations and refreshes the view without a reset, so the changed
    // current is shown.
    model.I = 3;
    applet._initialize();
    assertEquals("3.00", ((JTextField) widget("mass35")).getText());
  }

  @Test
  public void controlsSetTheModelAndShowItsValues() {
    open();
    ((JSlider) widget("sliderI")).setValue(800);
    assertEquals(3, model.I, 1e-9);
    assertEquals("3.00", ((JTextField) widget("mass35")).getText());
    JTextField current = (JTextField) widget("mass2");
    current.setText("abc");
    current.postActionEvent();
    assertEquals(3, model.I, 1e-9);
    assertEquals("3.0", current.getText());
    current.setText("2.0");
    current.postActionEvent();
    assertEquals(2, model.I, 0);
    ((JSlider) widget("ctadegree03602")).setValue(250);
    // The test relies on slider position 250 giving 90°, which angleChanged turns into π/2.
    assertEquals(Math.PI / 2, model.cta, 1e-9);
    assertEquals(model.cta, element("coilgroup").get("angle"));
  }

  @Test
  public void displayChoicesShowOrHideTheirElements() {
    open();
    // Each row names the control clicked, the element it drives and the property that must change.
    String[][] choices = { { "label2", "Label", "visible" }, { "velocity2", "velocity", "visible" }, { "force2", "Force2", "visible" },
        { "Bfield3", "vectorField3DBField", "visible" }, { "Bfield", "magnetsBgreat0", "visible" },
        { "checkBox2", "angletheta", "visible" }, { "splitring", "splitring2", "visible" }, { "currentelectron", "particle", "current" },
        { "axesmap", "drawingPanel3D", "axesMode" }, { "java3dRB", "drawingPanel3D", "simple3D" }, { "checkBox3", "time22", "visible" },
        { "current22", "FTrail", "visible" }, { "showGraphCheck", "left", "visible" } };
    for (String[] choice : choices) {
      Object shown = element(choice[1]).get(choice[2]);
      ((AbstractButton) widget(choice[0])).doClick();
      assertNotEquals(choice[0], shown, element(choice[1]).get(choice[2]));
    }
    assertFalse(widget("left").isVisible());
    ((JCheckBox) widget("Bfield")).doClick();
    ((JSlider) widget("sliderB")).setValue(400);
    // The second click on Bfield shows the magnets again; with B now negative, only the lower pair
    // is visible.
    assertEquals(false, element("magnetsBgreat0").get("visible"));
    assertEquals(true, element("magnetsBless0").get("visible"));
  }

  @Test
  public void eachFrameAddsTheTrailsPointsThatClearEmpties() {
    open();
    // Three frames give each trail three points, so the point at index 2 holds the model's current
    // values.
    for (int frame = 0; frame < 3; frame++) ((JButton) widget("step")).doClick();
    assertArrayEquals(new double[] { model.t, model.ctadegree0360 }, element("angleTrail").points.get(2), 1e-9);
    assertArrayEquals(new double[] { model.t, 100 * model.force }, element("FTrail").points.get(2), 1e-9);
    assertArrayEquals(new double[] { model.ctadegree0360, model.force }, element("FTrail2").points.get(2), 1e-9);
    ((JButton) widget("dataToolButton2")).doClick();
    DataTool tool = (DataTool) Arrays.stream(Window.getWindows()).filter(w -> w instanceof DataTool && w.isShowing()).findFirst().get();
    // The fifteen rows are three points from each of the five elements that take points.
    assertEquals(15, tool.table.getRowCount());
    ((JButton) widget("clearDataButton2")).doClick();
    assertTrue(element("FTrail2").points.isEmpty());
  }
}
