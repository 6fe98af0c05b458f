/*
 * Models the coil as an angle cta and an angular velocity omega. Reset loads the parameters and
 * the start state. Update derives from cta the commutator signs, the force on a coil side, the
 * torque and the angular acceleration alpha, and step then integrates one dt with that alpha. Step
 * uses the alpha of the last update, so an update for the current angle must come before each
 * step.
 */
package users.sgeducation.lookang.DCmotor10_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * The DC motor: a coil of N turns, with sides lengthx along the axle and lengthz across it, turns
 * in the field B of the N and S magnets, fed with the current I through the split ring commutator,
 * under the magnetic torque against the friction -bf*omega.
 */
public class DCmotor10 extends Model
{
  public DCmotor10Simulation _simulation;
  public DCmotor10View _view;
  private final LauncherApplet _applet;

  // Parameters: split ring contact angle (deg), current (A), field Bz (T), coil lengths (m), turns,
  // inertia, friction coefficient
  public double beta2, I, B, lengthx, lengthz, N, inertia, bf;
  public boolean splitring;
  // State: time, step, angle (rad) and angular velocity (rad/s)
  public double t, dt, cta, omega;
  // Derived: angular acceleration, FBy, torque, the angles in degrees
  public double alpha, force, torque, ctadegree0360, omegadegree, alphadegree;
  // Shown in the fields of the bottom panel
  public double sign, sign2, sign3, sign4, F, test, axesmap;
  // Display choices
  public boolean showLabels, showCurrent, showVelocity, showForce, showBField, showMagnets, magnetsUp, magnetsDown;
  public boolean showAngle, simple3D, java3D, showGraph, showTimePlot, showAnglePlot, showAngleTrail, showFTrail, showTorqueTrail;

  public DCmotor10 (String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _isControlSimulation)
  {
    _applet = _anApplet;
    new DCmotor10Simulation(this, _replaceName, _replaceOwnerFrame, _codebase, _isControlSimulation);
  }

  public DCmotor10Simulation _getSimulation() { return _simulation; }

  public DCmotor10View _getView() { return _view; }

  public LauncherApplet _getApplet() { return _applet; }

  public boolean _isApplet() { return _applet != null; }

  public int _getPreferredStepsPerDisplay() { return 4; }

  /** What the reset button does. */
  public void _reset() { _simulation.reset(); }

  /** The initialization (the relations) again on the current values, then the view. */
  public void _initialize() { _simulation.update(); }

  public void reset() {
    // With beta2 = 180 the contact test in update reads |halfTurn - 90| >= 0, which is always
    // true, so the brushes never lose contact until beta2 is lowered.
    beta2 = 180; I = 1; B = 1; lengthx = 1; lengthz = 1; N = 1; inertia = 1; bf = 0.1;
    splitring = true;
    t = 0; dt = 0.01; cta = 0; omega = 0;
    showLabels = true; showCurrent = true; showVelocity = false; showForce = true; showBField = false; showMagnets = true;
    showAngle = true; simple3D = true; java3D = false; showGraph = true; showTimePlot = true; showAnglePlot = true;
    showAngleTrail = true; showFTrail = true; showTorqueTrail = true; axesmap = 0;
  }

  public void step() {
    // Omega changes first and the new omega then moves cta, which makes this a semi-implicit Euler
    // step.
    omega += alpha * dt;
    cta += omega * dt;
    t += dt;
  }

  public void update() {
    double cos = Math.cos(cta);
    // Folds the angle into [0, 180) degrees, negative angles included: -30° gives -30 % 180 = -30,
    // then (-30 + 180) % 180 = 150.
    double halfTurn = (Math.toDegrees(cta) % 180 + 180) % 180;
    sign = Math.signum(cos);                                       // the half ring under the top brush
    // The gap without current is 180 - beta2 degrees wide around each angle where cos = 0: with
    // beta2 = 120 the current stops for halfTurn strictly between 60 and 120.
    sign2 = Math.abs(halfTurn - 90) >= (180 - beta2) / 2 ? 1 : 0;  // 1 while the brushes touch the rings
    sign3 = splitring ? sign * sign2 : 1;                          // the current's direction in the coil
    F = N * I * B * lengthx;                                       // on a side along x, sin(I&B) = 1
    force = sign3 * F;
    // With the split ring, sign3 * cos equals |cos| outside the gaps, so the torque never changes
    // sign. At the defaults and cta = 0, torque = 1 * 1 * 1 = 1 and alpha = (1 - 0.1 * 0) / 1 = 1.
    torque = force * lengthz * cos;
    sign4 = Math.signum(torque);
    test = cos;
    alpha = (torque - bf * omega) / inertia;
    ctadegree0360 = (Math.toDegrees(cta) % 360 + 360) % 360;
    omegadegree = Math.toDegrees(omega);
    alphadegree = Math.toDegrees(alpha);
    magnetsUp = showMagnets && B >= 0;
    // A field of exactly 0 counts as the upper pair of magnets.
    magnetsDown = showMagnets && B < 0;
  }

  /** The angle slider and field turn the coil to the angle they show. */
  public void angleChanged() { cta = Math.toRadians(ctadegree0360); }
}
