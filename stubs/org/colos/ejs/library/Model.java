/*
 * Stand-in for the simulation library's model base class (the library itself is served by no
 * registry here): the engine's hooks, the description pages' register and the actions a view names.
 */
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
  /** Page name to {title, link}, as registered before any model exists. */
  static final Map<String, String[]> HTML_PAGES = new HashMap<>();

  public static void _addHtmlPageInfo(String page, String locale, String title, String link) {
    // This stub ignores the locale argument, so a later locale's title and link replace an earlier
    // one's for the same page, while the library keeps them per locale.
    HTML_PAGES.put(page, new String[] { title, link });
  }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract LauncherApplet _getApplet();

  public Simulation getSimulation() {
    return _getSimulation();
  }

  /** Puts every variable back to its initial value. */
  public abstract void reset();

  /** Advances the state by one evolution step. */
  public abstract void step();

  /** Computes the fixed relations from the state. */
  public abstract void update();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _step() {
    getSimulation().step();
  }

  public boolean _isPaused() {
    return !getSimulation().isPlaying();
  }

  public void _clearData() {
    _getView().clearData();
  }

  public void _showDataTool() {
    getSimulation().open(new org.opensourcephysics.tools.DataTool(_getView().data()));
  }
}
