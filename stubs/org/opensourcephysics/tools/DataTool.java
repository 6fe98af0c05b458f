/* Stand-in for the physics library's data tool: a window that lists the trails' points in a table. */
package org.opensourcephysics.tools;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class DataTool extends JFrame {
  public final JTable table;

  /** Each row: trail name, x, y. */
  public DataTool(Object[][] rows) {
    super("Data Tool");
    table = new JTable(rows, new String[] { "trail", "x", "y" });
    add(new JScrollPane(table));
    setSize(400, 300);
  }
}
