/*
 * Stand-in for the simulation library's view elements. Controls are real Swing components that apply
 * the properties set on them; the 3D panel and the plotting panels are blank panels, and the shapes,
 * texts and groups inside them, and the trails, only keep their properties (trails also their points).
 * A property value "%name%" stands for the model's variable name ("%name%*k" for its value times
 * k); "action", "actionOn" and "actionOff" name a model method.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class ControlElement {
  private static final int SLIDER_STEPS = 1000;
  /** The Swing component, or null for an element that only keeps its properties. */
  public final Component component;
  /** A trail's points, one added each frame from its "inputX" and "inputY". */
  public final List<double[]> points = new ArrayList<>();
  private final Map<String, String> properties = new HashMap<>();
  private final View view;
  private final ControlElement parent;
  private ButtonGroup radioGroup;
  private DecimalFormat format;
  private boolean showing;

  ControlElement(View view, String kind, ControlElement parent) {
    this.view = view;
    this.parent = parent;
    component = switch (kind) {
      case "Frame" -> new JFrame();
      case "Panel" -> new JPanel(new GridLayout(1, 0));
      case "DrawingPanel3D", "PlottingPanel" -> new JPanel();
      case "Label" -> new JLabel();
      case "NumberField" -> new JTextField(7);
      case "Slider" -> new JSlider(0, SLIDER_STEPS);
      case "CheckBox" -> new JCheckBox();
      case "RadioButton" -> new JRadioButton();
      case "Button", "TwoStateButton" -> new JButton();
      default -> null;
    };
    if (component instanceof JTextField field) field.addActionListener(event -> typed(field.getText()));
    if (component instanceof JSlider slider) {
      slider.addChangeListener(event -> input(number("minimum") + slider.getValue() * range() / SLIDER_STEPS));
    }
    if (component instanceof JToggleButton toggle) toggle.addItemListener(event -> input(toggle.isSelected()));
    if (component instanceof JButton button) button.addActionListener(event -> input(null));
    if (component instanceof JRadioButton radio) {
      if (parent.radioGroup == null) parent.radioGroup = new ButtonGroup();
      parent.radioGroup.add(radio);
    }
    if (parent != null && component != null) parent.container().add(component);
  }

  public ControlElement setProperty(String key, String value) {
    properties.put(key, value);
    if (component != null) {
      apply(key);
      show();
    }
    return this;
  }

  /** The property's value, with a model variable named by it read now. */
  public Object get(String key) {
    String value = properties.get(key);
    if (value == null || !value.startsWith("%")) return value;
    String[] parts = value.split("%");
    Object variable = view.read(parts[1]);
    return parts.length > 2 ? ((Number) variable).doubleValue() * Double.parseDouble(parts[2].substring(1)) : variable;
  }

  void update(boolean frameStep) {
    if (frameStep && properties.containsKey("inputX")) points.add(new double[] { number("inputX"), number("inputY") });
    if (component == null) return;
    properties.forEach((key, value) -> {
      if (value.startsWith("%")) apply(key);
    });
    show();
  }

  private Container container() {
    return component instanceof JFrame frame ? frame.getContentPane() : (Container) component;
  }

  private void apply(String key) {
    Object value = get(key);
    String text = String.valueOf(value);
    switch (key) {
      case "text" -> {
        if (component instanceof JLabel label) label.setText(text);
        else ((AbstractButton) component).setText(text);
      }
      case "tooltip" -> ((JComponent) component).setToolTipText(text);
      case "mnemonic" -> ((AbstractButton) component).setMnemonic(text.charAt(0));
      case "image" -> ((AbstractButton) component).setIcon(icon(text));
      case "format" -> format = new DecimalFormat(text);
      case "title" -> {
        if (component instanceof JFrame frame) frame.setTitle(text);
      }
      case "size" -> {
        String[] size = text.split(",");
        component.setPreferredSize(new Dimension(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
      }
      case "borderTitle" -> ((JComponent) component).setBorder(BorderFactory.createTitledBorder(text));
      case "layout" -> {
        String[] layout = text.split("[:,]");
        container().setLayout(switch (layout[0]) {
          case "flow" -> new FlowLayout();
          case "grid" -> new GridLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2]));
          default -> new BoxLayout(container(), BoxLayout.Y_AXIS);
        });
      }
      case "position" -> parent.container().add(component, text);
      case "visible" -> component.setVisible(truth(value));
      // This stub only stores any other property, such as a shape's position or colour, while the
      // library's elements apply each property they define.
      default -> {
      }
    }
  }

  /** Shows the variable's value, without taking it for the user's input. */
  private void show() {
    Object value = get("variable");
    if (value == null) return;
    showing = true;
    if (component instanceof JTextField field && format != null) field.setText(format.format(value));
    if (component instanceof JSlider slider) {
      slider.setValue((int) Math.round((((Number) value).doubleValue() - number("minimum")) * SLIDER_STEPS / range()));
    }
    if (component instanceof JToggleButton toggle) toggle.setSelected(truth(value));
    if (component instanceof JButton button) button.setIcon(icon(properties.get(truth(value) ? "imageOn" : "imageOff")));
    showing = false;
  }

  private void typed(String text) {
    try {
      input(format.parse(text).doubleValue());
    } catch (ParseException notANumber) {
      show();
    }
  }

  /** The user's input: writes the variable (if a value is given), runs the action, updates all. */
  private void input(Object value) {
    if (showing) return;
    if (value != null) view.write(properties.get("variable").replace("%", ""), value);
    String action = properties.get(properties.containsKey("actionOn") ? (truth(get("variable")) ? "actionOn" : "actionOff") : "action");
    if (action != null) view.call(action);
    view.simulation.update();
  }

  private double number(String key) {
    Object value = get(key);
    return value instanceof Number number ? number.doubleValue() : Double.parseDouble((String) value);
  }

  private double range() {
    return number("maximum") - number("minimum");
  }

  private static boolean truth(Object value) {
    return value instanceof Number number ? number.doubleValue() != 0 : Boolean.parseBoolean(String.valueOf(value));
  }

  private static ImageIcon icon(String path) {
    return path == null ? null : new ImageIcon(ControlElement.class.getResource(path));
  }
}
