/*
 * Stand-in for the simulation library's applet base class: a real JApplet that holds the model,
 * simulation and view, and shows the model's main window inside itself.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame the applet sits in, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** The named window's content goes into the applet instead of a window of its own. */
  public void captureWindow(Model model, String name) {
    setContentPane(((JFrame) model._getView().getConfigurableElement(name).component).getContentPane());
    validate();
  }

  public void _reset() {
  }

  public void _initialize() {
  }
}
