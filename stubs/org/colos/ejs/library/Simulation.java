/*
 * Stand-in for the simulation library's engine: a Swing timer at setFPS frames a second that, while
 * playing, runs the model's step setStepsPerDisplay times a frame and then updates the view; the
 * description pages; the locale; and the windows the simulation opens.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private final Timer timer = new Timer(40, event -> step());
  private final JTabbedPane descriptionPages = new JTabbedPane();
  private final List<Window> windows = new ArrayList<>();
  private boolean autoplay;
  Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem;

  public void setUnderEjs(boolean underEjs) {
  }

  /**
   * This stub drops the code base, whereas the library keeps it for locating the simulation's
   * resources.
   */
  public void setCodebase(URL codebase) {
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  /** One frame: the model's steps, then the view with a point added to each trail. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update(true);
  }

  public void reset() {
    pause();
    model.reset();
    view.clearData();
    update();
    if (autoplay) play();
  }

  /** The model's relations again, then the whole view. */
  public void update() {
    model.update();
    view.update(false);
  }

  public void addDescriptionPage(String name, int width, int height, boolean editable) {
    String[] page = Model.HTML_PAGES.get(name);
    JEditorPane pane = new JEditorPane("text/html", ResourceLoader.getString(page[1]));
    pane.setEditable(editable);
    pane.setPreferredSize(new Dimension(width, height));
    descriptionPages.addTab(page[0], new JScrollPane(pane));
  }

  /** Shows the description window with a tab for each page added. */
  public void recreateDescriptionPanel() {
    JDialog dialog = new JDialog(view.frame, "Description");
    dialog.add(descriptionPages);
    dialog.pack();
    open(dialog);
  }

  void open(Window window) {
    windows.add(window);
    window.setVisible(true);
  }

  public LocaleItem getLocaleItem() {
    return localeItem != null ? localeItem : LocaleItem.getLocaleItem(Locale.getDefault().toString());
  }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() {
  }

  /** The model's applet, or null. */
  public LauncherApplet initMoodle() {
    return model._getApplet();
  }

  /** Stops the engine and closes the windows the simulation opened. */
  public void onExit() {
    pause();
    for (Window window : windows) window.dispose();
  }
}
