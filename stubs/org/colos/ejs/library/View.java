/*
 * Stand-in for the simulation library's view: it holds the named elements, updates them from the
 * model's variables, and reads, writes and calls what their properties name in the model.
 */
package org.colos.ejs.library;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class View {
  public final Simulation simulation;
  public final String name;
  public final Frame frame;
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();

  protected View(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.name = name;
    this.frame = frame;
  }

  /** Adds an element of a kind ("Panel", "Slider", "Trail", ...) under its parent. */
  protected ControlElement add(String kind, String name, String parent) {
    ControlElement element = new ControlElement(this, kind, elements.get(parent));
    elements.put(name, element);
    return element;
  }

  public ControlElement getConfigurableElement(String name) {
    return elements.get(name);
  }

  /** Shows the model's values; a frame of the engine also adds a point to each trail. */
  public void update(boolean frameStep) {
    for (ControlElement element : elements.values()) element.update(frameStep);
  }

  public void clearData() {
    for (ControlElement element : elements.values()) element.points.clear();
  }

  /** Each trail's points as rows: trail name, x, y. */
  public Object[][] data() {
    List<Object[]> rows = new ArrayList<>();
    elements.forEach((name, element) -> element.points.forEach(p -> rows.add(new Object[] { name, p[0], p[1] })));
    return rows.toArray(new Object[0][]);
  }

  /** The model's variable: a public field, or a public method without arguments. */
  Object read(String variable) {
    Model model = simulation.model;
    try {
      try {
        return model.getClass().getField(variable).get(model);
      } catch (NoSuchFieldException notAField) {
        return model.getClass().getMethod(variable).invoke(model);
      }
    } catch (ReflectiveOperationException noSuchVariable) {
      throw new IllegalArgumentException(variable, noSuchVariable);
    }
  }

  /** Writes the model's field; true and false go into a number field as 1 and 0. */
  void write(String variable, Object value) {
    try {
      java.lang.reflect.Field field = simulation.model.getClass().getField(variable);
      field.set(simulation.model, value instanceof Boolean on && field.getType() == double.class ? (on ? 1.0 : 0.0) : value);
    } catch (ReflectiveOperationException noSuchVariable) {
      throw new IllegalArgumentException(variable, noSuchVariable);
    }
  }

  void call(String action) {
    try {
      simulation.model.getClass().getMethod(action).invoke(simulation.model);
    } catch (ReflectiveOperationException noSuchAction) {
      throw new IllegalArgumentException(action, noSuchAction);
    }
  }
}
