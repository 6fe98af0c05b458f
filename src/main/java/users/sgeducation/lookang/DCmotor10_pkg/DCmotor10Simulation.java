/*
 * Connects a model, its view and the EJS simulation driver, then applies the display strings. The
 * constructor builds the view, links it back into the model, sets the frame rate and steps per
 * display, resets and turns autoplay off, adds two description pages and picks a locale.
 * setViewLocale pushes titles, labels, tooltips, number formats and icon paths into view elements
 * looked up by name, then defers to the superclass. getWindowsList, getMainWindow and the applet
 * window capture all use the same single window name. initMoodle attaches a Moodle connection only
 * when the launcher applet supplies every required parameter.
 */
package users.sgeducation.lookang.DCmotor10_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to provide a template for Simulation.
 */
class DCmotor10Simulation extends Simulation
{
  /**
   * The same view object the constructor stores in the model's _view field. It is assigned before
   * reset, the description pages and the locale setup run, and setViewLocale reads its elements
   * through it.
   */
  private DCmotor10View mMainView;

  /**
   * The steps run in a fixed order. Codebase and model are set first, then the view is created
   * with this simulation, _name and _frame. Timing and autoplay come next, then the description
   * pages, and the locale last. isControlSimulation only changes whether reset comes before or
   * after autoplay is turned off.
   */
  public DCmotor10Simulation (DCmotor10 _model, String _name, Frame _frame, URL _codebase, boolean isControlSimulation)
  {
    // videoUtil is an inherited field. It is filled before anything else, so later calls that use
    // it find it set.
    videoUtil = new VideoUtilClass();
    // The property must be exactly "true" to mark the run as under EJS. If osp_ejs is unset,
    // getProperty returns null, "true".equals(null) is false, and nothing throws. If the property
    // read is refused, System.getProperty throws SecurityException, and the catch falls back to
    // false.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception exc) { this.setUnderEjs(false); }
    this.setCodebase(_codebase);
    // The model is registered before the view exists. The view constructor below receives this
    // simulation and may reach the model through it.
    this.setModel(_model);

    // Back-reference so the model can call into this simulation.
    _model._simulation = this;
    // The chained assignment stores one new view in both the model and mMainView. The two
    // references always name the same object.
    mMainView = _model._view = new DCmotor10View(this, _name, _frame);

    // Registers the view with the simulation only after the model already points to it.
    setView(_model._view);

    // Only an applet-hosted model gets its window captured. The name passed here matches the one
    // returned by getMainWindow and getWindowsList.
    if (_model._isApplet()) {      
      _model._getApplet().captureWindow(_model,"Direct_Current_Electrical_Motor");
    }

    // Redraws at 25 frames per second. The number of model steps between redraws comes from the
    // model's own preference, not from a constant here.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end in the same state: reset done and autoplay off. A control simulation turns
    // autoplay off before resetting. Otherwise the reset comes first.
    if(isControlSimulation) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    	// Two description pages are added in this order with the same numeric and boolean
    	// arguments. The first is named "DCmotor", the second "Intro Page".
    	addDescriptionPage("DCmotor", 647, 300, true);
	addDescriptionPage("Intro Page", 647, 300, true);
    
    // Runs after both addDescriptionPage calls, so the rebuilt panel is created once with both
    // pages present.
    recreateDescriptionPanel(); 
    // The applet null check comes first, so getParameter is never called on a null applet. A
    // locale parameter supplied by the applet wins. Otherwise the current locale item is applied
    // again, which still sends the strings through the view.
    if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false);
 
  }

  /**
   * Builds a fresh ArrayList on each call, holding one entry: the main window's name. A caller can
   * change the returned list without affecting later calls.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> result = new java.util.ArrayList<String>();
	result.add("Direct_Current_Electrical_Motor");
    return result;
  }

  /**
   * Must stay identical to the name used in getWindowsList, in the constructor's captureWindow
   * call and in the first lookup in setViewLocale.
   */
  public String getMainWindow() {  
	return "Direct_Current_Electrical_Motor";
  }  
  
  
  /**
   * Each line looks up a view element by its name string. Where setProperty follows, the element
   * gets its visible text, tooltip, format, mnemonic or image. setProperty returns the element,
   * which is why several properties can be chained in one statement. Lookups with no setProperty
   * discard their result, so nothing is set on those elements here.
   */
  @Override
  protected void setViewLocale()
  {
	// The window gets a readable title. Its size is given as a single "width,height" string,
	// "750,600", not as two numbers.
	mMainView.getConfigurableElement("Direct_Current_Electrical_Motor").setProperty("title","Direct Current Electrical Motor Model")
					.setProperty("size","750,600");
    // Bare lookup. The 3D drawing panel keeps whatever properties it already has.
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("coilgroup");
    mMainView.getConfigurableElement("Label");
    // The corner labels A to D, like P, Q, X and Y below, show the same letter as their element
    // name.
    mMainView.getConfigurableElement("A").setProperty("text","A");
    mMainView.getConfigurableElement("B").setProperty("text","B");
    mMainView.getConfigurableElement("C").setProperty("text","C");
    mMainView.getConfigurableElement("D").setProperty("text","D");
    mMainView.getConfigurableElement("axle");
    mMainView.getConfigurableElement("P").setProperty("text","P");
    mMainView.getConfigurableElement("Q").setProperty("text","Q");
    mMainView.getConfigurableElement("X").setProperty("text","X");
    mMainView.getConfigurableElement("Y").setProperty("text","Y");
    // These labels name the parts of the 3D scene in words: battery, split ring, the two brushes,
    // the coil, and the current, force and field arrows.
    mMainView.getConfigurableElement("battery2").setProperty("text","Battery");
    mMainView.getConfigurableElement("splitring3").setProperty("text","Split Ring");
    mMainView.getConfigurableElement("brush1").setProperty("text","Top Brush");
    mMainView.getConfigurableElement("brush12").setProperty("text","Bottom Brush");
    mMainView.getConfigurableElement("coil").setProperty("text","Coil");
    mMainView.getConfigurableElement("currentI").setProperty("text","current I");
    mMainView.getConfigurableElement("forceF").setProperty("text","force F");
    mMainView.getConfigurableElement("magneticB").setProperty("text","magnetic field B");
    mMainView.getConfigurableElement("magneticfieldB");
    // This element only shows an asterisk.
    mMainView.getConfigurableElement("seeme").setProperty("text","*");
    mMainView.getConfigurableElement("plane3Dcoil");
    mMainView.getConfigurableElement("mask");
    mMainView.getConfigurableElement("segment3DRight");
    mMainView.getConfigurableElement("segment3D2Left");
    mMainView.getConfigurableElement("groupLoop");
    mMainView.getConfigurableElement("AAprime");
    mMainView.getConfigurableElement("AB");
    mMainView.getConfigurableElement("DDprime");
    mMainView.getConfigurableElement("DC");
    mMainView.getConfigurableElement("QB");
    mMainView.getConfigurableElement("QC");
    mMainView.getConfigurableElement("splitring2");
    mMainView.getConfigurableElement("analyticCurve3Dsplitringred");
    mMainView.getConfigurableElement("analyticCurve3D2splitringblack");
    mMainView.getConfigurableElement("brushtop");
    mMainView.getConfigurableElement("brushbottom");
    mMainView.getConfigurableElement("springtop");
    mMainView.getConfigurableElement("spring3Dbot");
    mMainView.getConfigurableElement("analyticCurve3Dsplitringred2");
    mMainView.getConfigurableElement("analyticCurve3Dsplitringred22");
    mMainView.getConfigurableElement("arrow3Dtop");
    mMainView.getConfigurableElement("arrow3Dtop2");
    mMainView.getConfigurableElement("battery");
    mMainView.getConfigurableElement("wiretop");
    mMainView.getConfigurableElement("wiredown");
    mMainView.getConfigurableElement("wiretopdown");
    mMainView.getConfigurableElement("wirebotup");
    mMainView.getConfigurableElement("Batterycurrentplus");
    mMainView.getConfigurableElement("batteryplus");
    mMainView.getConfigurableElement("batterybody");
    // Both battery markers, plus and plus2, show a "+" sign.
    mMainView.getConfigurableElement("plus").setProperty("text","+");
    mMainView.getConfigurableElement("Batterycurrentminus");
    mMainView.getConfigurableElement("batteryplus2");
    mMainView.getConfigurableElement("batterybody2");
    mMainView.getConfigurableElement("plus2").setProperty("text","+");
    mMainView.getConfigurableElement("particle");
    mMainView.getConfigurableElement("batterywire");
    mMainView.getConfigurableElement("batterytopy");
    mMainView.getConfigurableElement("batterybot");
    mMainView.getConfigurableElement("nearcoil");
    mMainView.getConfigurableElement("parrael0degree");
    mMainView.getConfigurableElement("farcoil");
    mMainView.getConfigurableElement("paraalel180degree");
    mMainView.getConfigurableElement("topwire");
    mMainView.getConfigurableElement("botwire");
    mMainView.getConfigurableElement("batterynegativecurrent");
    mMainView.getConfigurableElement("Force2");
    mMainView.getConfigurableElement("arrowSet3DForce");
    mMainView.getConfigurableElement("arrowSet3DForce1right");
    mMainView.getConfigurableElement("arrowSet3DF2falseforcenotrealwireright");
    mMainView.getConfigurableElement("arrowSet3DF3falseforcenotrealwireleft");
    mMainView.getConfigurableElement("velocity");
    mMainView.getConfigurableElement("arrowSet3DV1notcrictical");
    mMainView.getConfigurableElement("arrowSet3DV2rightcritical");
    mMainView.getConfigurableElement("arrowSet3DV3notcritical");
    mMainView.getConfigurableElement("arrowSet3DV4critical");
    mMainView.getConfigurableElement("vectorField3DBField");
    mMainView.getConfigurableElement("l_current");
    mMainView.getConfigurableElement("magnetsBgreat0");
    mMainView.getConfigurableElement("box3D");
    // Each magnet box carries an N or S label. The second magnet group repeats the same pair
    // through N2 and S2.
    mMainView.getConfigurableElement("N").setProperty("text","N");
    mMainView.getConfigurableElement("box3D2");
    mMainView.getConfigurableElement("S").setProperty("text","S");
    mMainView.getConfigurableElement("magnetsBless0");
    mMainView.getConfigurableElement("box3D3");
    mMainView.getConfigurableElement("N2").setProperty("text","N");
    mMainView.getConfigurableElement("box3D22");
    mMainView.getConfigurableElement("S2").setProperty("text","S");
    mMainView.getConfigurableElement("vectorA");
    mMainView.getConfigurableElement("arrow3D3");
    mMainView.getConfigurableElement("A2").setProperty("text","A");
    mMainView.getConfigurableElement("angletheta");
    // In Java source the doubled backslash becomes one backslash, so the label text is $\theta$.
    // The same pattern is used for omega, alpha, tau and beta below.
    mMainView.getConfigurableElement("theta").setProperty("text","$\\theta$");
    mMainView.getConfigurableElement("controlbottom");
    mMainView.getConfigurableElement("bottom2");
    mMainView.getConfigurableElement("cta");
    mMainView.getConfigurableElement("panel63");
    mMainView.getConfigurableElement("checkBox2");
    // Readout rows share one layout. A label holds the symbol, a number field has a format and
    // tooltip, a units label follows, and a slider or control repeats the tooltip. Fields such as
    // mass3 show their numbers through format patterns like "000" and "0.00".
    mMainView.getConfigurableElement("label93").setProperty("text"," $\\theta$ = ").setProperty("tooltip","angular displacement of armature");
    mMainView.getConfigurableElement("mass3").setProperty("format","000").setProperty("tooltip","angular displacement of armature");
    mMainView.getConfigurableElement("label103").setProperty("text"," deg ");
    mMainView.getConfigurableElement("ctadegree03602").setProperty("tooltip","angular displacement of armature");
    mMainView.getConfigurableElement("omega");
    mMainView.getConfigurableElement("panel632");
    // The angular velocity row follows the same layout, with units of degrees per second.
    mMainView.getConfigurableElement("label932").setProperty("text"," $\\omega$ = ").setProperty("tooltip","angular velocity of armature");
    mMainView.getConfigurableElement("mass32").setProperty("format","000").setProperty("tooltip","angular displacement of armature");
    mMainView.getConfigurableElement("label1032").setProperty("text"," deg/s ");
    mMainView.getConfigurableElement("omegadegree").setProperty("tooltip","angular velocity of armature");
    mMainView.getConfigurableElement("alpha");
    mMainView.getConfigurableElement("panel633");
    // The angular acceleration row, with units of degrees per second squared.
    mMainView.getConfigurableElement("label933").setProperty("text"," $\\alpha$ = ").setProperty("tooltip","angular acceleration of armature");
    mMainView.getConfigurableElement("mass33").setProperty("format","000").setProperty("tooltip","angular displacement of armature");
    mMainView.getConfigurableElement("label1033").setProperty("text"," deg/(s*s) ");
    mMainView.getConfigurableElement("alphadegree").setProperty("tooltip","angular acceleration of armature");
    mMainView.getConfigurableElement("panel4");
    mMainView.getConfigurableElement("Force");
    mMainView.getConfigurableElement("F2");
    mMainView.getConfigurableElement("panel635");
    // The mnemonic sets the keyboard shortcut letter for this control. Its tooltip gives the force
    // formula.
    mMainView.getConfigurableElement("force2").setProperty("mnemonic","f").setProperty("tooltip","To visualize Fy magnetic = I*B*L*sin(I&B)");
    mMainView.getConfigurableElement("label935").setProperty("text"," FBy = ").setProperty("tooltip","Fy magnetic = N*I*B*L*sin(I&B)");
    mMainView.getConfigurableElement("mass35").setProperty("format","0.00").setProperty("tooltip","Fy magnetic = N*I*B*L*sin(I&B)");
    mMainView.getConfigurableElement("label1035").setProperty("text"," N ");
    mMainView.getConfigurableElement("force").setProperty("tooltip","Fy magnetic = N*I*B*L*sin(I&B)");
    mMainView.getConfigurableElement("F22");
    mMainView.getConfigurableElement("panel6352");
    // The torque tooltip states the sign rule, clockwise positive, along with the formula.
    mMainView.getConfigurableElement("label9352").setProperty("text"," $\\tau$B = ").setProperty("tooltip"," magnetic Torque = I*B*L*sin(I&B)*AD*cos(cta), clockwise positive");
    mMainView.getConfigurableElement("mass352").setProperty("format","0.00").setProperty("tooltip"," magnetic Torque = I*B*L*sin(I&B)*AD*cos(cta), clockwise positive");
    mMainView.getConfigurableElement("label10352").setProperty("text"," Nm ");
    mMainView.getConfigurableElement("torque").setProperty("tooltip"," magnetic Torque = I*B*L*sin(I&B)*AD*cos(cta), clockwise positive");
    mMainView.getConfigurableElement("bottom3");
    mMainView.getConfigurableElement("splitring4");
    mMainView.getConfigurableElement("panel6");
    // The split-ring row shows its angle with one decimal place, in degrees.
    mMainView.getConfigurableElement("label9").setProperty("text"," $\\beta$2 = ").setProperty("tooltip","split ring commutator angle for contact in degree");
    mMainView.getConfigurableElement("mass").setProperty("format","0.0").setProperty("tooltip","split ring commutator angle for contact in degree");
    mMainView.getConfigurableElement("label10").setProperty("text"," deg ");
    mMainView.getConfigurableElement("slidersplitring").setProperty("tooltip","split ring commutator angle for contact in degree");
    mMainView.getConfigurableElement("current");
    mMainView.getConfigurableElement("panel62");
    // The current row shows amperes with one decimal place. Its slider carries the same tooltip.
    mMainView.getConfigurableElement("label92").setProperty("text"," I = ").setProperty("tooltip","current in the circuit suppied by the battery");
    mMainView.getConfigurableElement("mass2").setProperty("format","0.0").setProperty("tooltip","current in the circuit suppied by the battery");
    mMainView.getConfigurableElement("label102").setProperty("text"," A ");
    mMainView.getConfigurableElement("sliderI").setProperty("tooltip","current in the circuit suppied by the battery");
    mMainView.getConfigurableElement("Bfield2");
    mMainView.getConfigurableElement("panel2");
    // Two controls share the magnetic field panel. Bfield3 has mnemonic b and shows the field.
    // Bfield has mnemonic s and shows the magnets.
    mMainView.getConfigurableElement("Bfield3").setProperty("mnemonic","b").setProperty("tooltip","To visualize the external magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("Bfield").setProperty("mnemonic","s").setProperty("tooltip","NS magnets");
    mMainView.getConfigurableElement("B2");
    mMainView.getConfigurableElement("panel622");
    // Two Bz readouts exist, panel622 and panel6222. Both get the same text, tooltip and
    // one-decimal format. The second panel has two number fields, mass222 and mass2222.
    mMainView.getConfigurableElement("label922").setProperty("text"," Bz = ").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("mass22").setProperty("format","0.0").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("label1022").setProperty("text"," T ");
    mMainView.getConfigurableElement("panel6222");
    mMainView.getConfigurableElement("label9222").setProperty("text"," Bz = ").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("mass222").setProperty("format","0.0").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("mass2222").setProperty("format","0.0").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("label10222").setProperty("text"," T ");
    // Both B sliders carry the same tooltip.
    mMainView.getConfigurableElement("sliderB").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("sliderB2").setProperty("tooltip","External magnetic field from the NS magnets in the z direction");
    mMainView.getConfigurableElement("lengthx2");
    mMainView.getConfigurableElement("panel623");
    // The coil dimension rows, Lx and Lz, use metre units and one decimal place.
    mMainView.getConfigurableElement("label923").setProperty("text"," Lx = ").setProperty("tooltip","length of coil in x direction");
    mMainView.getConfigurableElement("mass23").setProperty("format","0.0").setProperty("tooltip","length of coil in x direction");
    mMainView.getConfigurableElement("label1023").setProperty("text"," m ");
    mMainView.getConfigurableElement("lengthx").setProperty("tooltip","length of coil in x direction");
    mMainView.getConfigurableElement("lengthz2");
    mMainView.getConfigurableElement("panel6232");
    mMainView.getConfigurableElement("label9232").setProperty("text"," Lz = ").setProperty("tooltip","length of coil in z direction");
    mMainView.getConfigurableElement("mass232").setProperty("format","0.0").setProperty("tooltip","length of coil in z direction");
    mMainView.getConfigurableElement("label10232").setProperty("text"," m ");
    mMainView.getConfigurableElement("lengthz").setProperty("tooltip","length of coil in z direction");
    mMainView.getConfigurableElement("N4");
    mMainView.getConfigurableElement("panel6233");
    // The turns row has no text on its units label, label10233.
    mMainView.getConfigurableElement("label9233").setProperty("text"," N = ").setProperty("tooltip","numberof turns in the coil N");
    mMainView.getConfigurableElement("mass233").setProperty("format","0.0").setProperty("tooltip","numberof turns in the coil N");
    mMainView.getConfigurableElement("label10233");
    mMainView.getConfigurableElement("N3").setProperty("tooltip","numberof turns in the coil N");
    mMainView.getConfigurableElement("inertia2");
    mMainView.getConfigurableElement("panel62322");
    // The inertia row, like the turns row, leaves its units label without text.
    mMainView.getConfigurableElement("label92322").setProperty("text"," Inertia =").setProperty("tooltip","Inertia of the physical dimensions of the DC motor");
    mMainView.getConfigurableElement("mass2322").setProperty("format","0.0").setProperty("tooltip","Inertia of the physical dimensions of the DC motor");
    mMainView.getConfigurableElement("label102322");
    mMainView.getConfigurableElement("inertia").setProperty("tooltip","Inertia of the physical dimensions of the DC motor");
    mMainView.getConfigurableElement("bf2");
    mMainView.getConfigurableElement("panel623222");
    // The friction row's tooltip gives the model: friction equals -k times omega.
    mMainView.getConfigurableElement("label923222").setProperty("text"," Ff =").setProperty("tooltip","friction force based on model F friction = -k.$\\omega$");
    // The format string itself carries the leading "- " and the trailing "*$\omega$" around the
    // number pattern.
    mMainView.getConfigurableElement("mass23222").setProperty("format","- 0.0*$\\omega$").setProperty("tooltip","length of coil in z direction");
    mMainView.getConfigurableElement("label1023222").setProperty("text","N ");
    mMainView.getConfigurableElement("sliderbf2").setProperty("tooltip","friction force based on model F friction = -k.$\\omega$");
    mMainView.getConfigurableElement("implementationPanel");
    // Labels for the two 3D drawing choices. No other property is set on these buttons here.
    mMainView.getConfigurableElement("simpe3dRB").setProperty("text","Simple 3D  ");
    mMainView.getConfigurableElement("java3dRB").setProperty("text","Java 3D  ");
    mMainView.getConfigurableElement("bottom1");
    mMainView.getConfigurableElement("checkbox");
    // Option checkboxes get text, a shortcut letter and a tooltip.
    mMainView.getConfigurableElement("axesmap").setProperty("text","Axes").setProperty("tooltip","change the axes implentation to allow different orientation ");
    mMainView.getConfigurableElement("splitring").setProperty("text","splitring?").setProperty("mnemonic","s").setProperty("tooltip","to select with splitring commutator");
    mMainView.getConfigurableElement("label2").setProperty("text","labels?").setProperty("mnemonic","l").setProperty("tooltip","to see text labels for ease of verbalization");
    mMainView.getConfigurableElement("currentelectron").setProperty("mnemonic","c").setProperty("tooltip","current or electron");
    // The velocity option has its text and shortcut set, like the other options.
    mMainView.getConfigurableElement("velocity2").setProperty("text","velocity").setProperty("mnemonic","v").setProperty("tooltip","to visualize the velocity of the charged particles");
    mMainView.getConfigurableElement("showGraphCheck").setProperty("text","show graph");
    // The time display builds its prefix and unit into the format, so it reads as t = value s.
    mMainView.getConfigurableElement("time2").setProperty("format","t = 0.00 s").setProperty("tooltip","time lapse after simulation START");
    mMainView.getConfigurableElement("button");
    // The play/pause button swaps between two classpath icons using its imageOn and imageOff
    // properties. Step and reset use the single image property instead.
    mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip","paly / pause simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
    mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","reset simulation");
    // Title for the bordered area that holds the plots.
    mMainView.getConfigurableElement("left").setProperty("borderTitle","Data Plot");
    // The time plot gets titles for the plot and both axes. The y-axis title notes the scaling of
    // 10^2 applied to force and torque in this plot.
    mMainView.getConfigurableElement("time22").setProperty("title","Angle and FBy and TB vs Time").setProperty("titleX","time(s)").setProperty("titleY","angle(deg) & FBy (10^2*N) and TB (10^2*N.m)");
    // Axis labels are set on each trail drawn inside the plots.
    mMainView.getConfigurableElement("angleTrail").setProperty("xLabel","time").setProperty("yLabel","angle");
    mMainView.getConfigurableElement("FTrail").setProperty("yLabel","force magentic");
    mMainView.getConfigurableElement("torqueTrail").setProperty("yLabel","torque");
    // The second plot shows force and torque against the angle theta.
    mMainView.getConfigurableElement("angle2").setProperty("title","Magnetic Force FBy and Magnetic Torque TB vs Angle $\\theta$").setProperty("titleX","Angle $\\theta$ (deg)").setProperty("titleY","Magnetic Force FBy(N) & Magnetic Torque TB (N.m)");
    mMainView.getConfigurableElement("FTrail2").setProperty("yLabel","force");
    mMainView.getConfigurableElement("F");
    // Legend texts for the force and torque trails.
    mMainView.getConfigurableElement("FLabel22").setProperty("text","  -Force magnetic");
    mMainView.getConfigurableElement("torquef32").setProperty("text","  -Torque magnetic");
    mMainView.getConfigurableElement("torqueTrail2").setProperty("yLabel","torque");
    mMainView.getConfigurableElement("torque3");
    mMainView.getConfigurableElement("dataControlPanel2");
    // The data buttons for clearing data and opening the data tool use OSP classpath icons and
    // tooltips.
    mMainView.getConfigurableElement("clearDataButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clears the data.");
    mMainView.getConfigurableElement("dataToolButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("tooltip","Opens the data tool.");
    // Checkbox labels choose the plots (against time or against angle) and the series (FBy, angle,
    // TB).
    mMainView.getConfigurableElement("checkBox3").setProperty("text","vs time");
    mMainView.getConfigurableElement("checkBox22").setProperty("text","vs angle");
    mMainView.getConfigurableElement("current22").setProperty("text","FBy");
    mMainView.getConfigurableElement("flux22").setProperty("text","angle").setProperty("tooltip","angle");
    mMainView.getConfigurableElement("torque4").setProperty("text","TB").setProperty("tooltip","torque magnetic");
    mMainView.getConfigurableElement("panel");
    // These fields put a name and "=" before the number in their format, such as sign=0 or
    // torque=0.0.
    mMainView.getConfigurableElement("field").setProperty("format","sign=0");
    mMainView.getConfigurableElement("field2").setProperty("format","sign2=0.0");
    mMainView.getConfigurableElement("field3").setProperty("format","sign3=0.0");
    mMainView.getConfigurableElement("field32").setProperty("format","sign4=0.0");
    mMainView.getConfigurableElement("field322").setProperty("format","F=0.0");
    mMainView.getConfigurableElement("field323").setProperty("format","torque=0.0");
    mMainView.getConfigurableElement("field3232").setProperty("format","test=0.0");
    mMainView.getConfigurableElement("field32322").setProperty("format","axesmap=0.0");

    // The superclass call comes last, after all the element settings above.
    super.setViewLocale();
  }
  

  
  /*
 * Opens a Moodle connection when all the required applet parameters are present
 * @return the launcher applet, or null if there is none
 */
@Override	
public org.colos.ejs.library.LauncherApplet initMoodle() {
 // moodle paraameters
 org.colos.ejs.library.LauncherApplet applet = super.initMoodle();
 // Checks the applet for null before any getParameter call. A connection is made only if all six
 // parameters are present. A missing parameter leaves the inherited moodle field untouched here.
 if ( (applet != null) &&
	(applet.getParameter("moodle_upload_file") != null) &&
	(applet.getParameter("ejsapp_id") != null) &&
	(applet.getParameter("user_id") != null) &&
	(applet.getParameter("context_id") != null) &&
	(applet.getParameter("language") != null) &&
	(applet.getParameter("username") != null) 
	){
	// The connection receives both the applet and this simulation.
	moodle = new org.colos.ejs.library.MoodleConnection(applet,this);
 }
 // The applet is returned whether or not a connection was created, and null when there is no
 // launcher applet.
 return applet;
}
  
}
