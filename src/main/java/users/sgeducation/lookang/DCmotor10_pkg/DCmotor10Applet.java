/*
 * Launches the DC motor simulation as an applet: init registers resource search paths and two HTML
 * info pages, then builds the model and takes its simulation and view. Reset and initialize are
 * forwarded to the model, and stop passes exit to the simulation.
 */
package users.sgeducation.lookang.DCmotor10_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class DCmotor10Applet extends LauncherApplet {

	static {
		// The static block runs before any instance exists, so both tools are already off when
		// init starts.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/sgeducation/lookang/");
		ResourceLoader.addSearchPath(this.getCodeBase() + "users/sgeducation/lookang/");
		ResourceLoader.addSearchPath("users/sgeducation/lookang/");
		DCmotor10._addHtmlPageInfo("DCmotor", "_default_", "DCmotor", "./DCmotor10_Intro_1.html");
		DCmotor10._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./DCmotor10_Intro_2.html");
		// With a parent frame the model gets a title and that frame; otherwise both arguments are
		// null.
		if (getParentFrame() != null) {

			_model = new DCmotor10("Direct_Current_Electrical_Motor", getParentFrame(), this.getCodeBase(), this,
					null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {

			_model = new DCmotor10(null, null, this.getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Both branches assign _simulation first, so this call needs no null check.
		_simulation.initMoodle();

	}

	@Override
	public void _reset() {
		((DCmotor10) _model)._reset();
	}

	@Override
	public void _initialize() {
		((DCmotor10) _model)._initialize();
	}

	@Override
	public void stop() {
		_model.getSimulation().onExit();
	}

}
