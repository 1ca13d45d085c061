// Stand-in for the widget toolkit's DTree: a lightweight tree of DTreeItems (root not shown); click selects,
// the +/- box or a double click expands, F2 or a click on the selected item edits its label when editable.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;

public class DTree extends LWComponent
{
  public DTree()
  {
    this(null);
  }

  public DTree(DTreeItem root)
  {
    setLayout(null);
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _mousePressed(e);
      }

      public void mouseDragged(MouseEvent e)
      {
        _dragged = true;
      }

      public void mouseReleased(MouseEvent e)
      {
        // a press on one of several selected items keeps them (for a drag); a plain click selects it alone
        if (!_dragged && _pressedSelected && (_pressed != null) && (_selected.size() > 1) &&
            !e.isControlDown() && !e.isShiftDown())
          _selectOnly(_pressed);
      }

      public void mouseClicked(MouseEvent e)
      {
        DTreeItem item = _pressed;
        if ((item == null) || _onButton)
          return;
        if (e.getClickCount() == 2)
        {
          _editTimer.stop();
          if (item.getItemCount() > 0)
            item.setExpanded(!item.isExpanded());
        }
        else if (_pressedSelected && _editable && (_selected.size() == 1))
          _editTimer.restart();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if ((e.getKeyCode() == KeyEvent.VK_F2) && (_selected.size() > 0))
          _startEdit((DTreeItem)_selected.elementAt(0));
      }
    });
    _editTimer = new Timer(600, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if ((_pressed != null) && _selected.contains(_pressed))
          _startEdit(_pressed);
      }
    });
    _editTimer.setRepeats(false);
    setRoot(root);
  }

  public DTreeItem getRoot()
  {
    return _root;
  }

  public void setRoot(DTreeItem root)
  {
    if (_root != null)
      _root._tree = null;
    _root = root;
    if (root != null)
    {
      root._tree = this;
      root.setExpanded(true);
    }
    _selected.removeAllElements();
    itemsChanged();
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }

  // a multiple selection lets Ctrl toggle and Shift extend; without one a click selects one item
  public void setSelection(DTreeMultipleSelection selection)
  {
    _multiple = (selection != null);
  }

  public void setDecoration(DTreeDecoration decoration)
  {
    _decoration = decoration;
    repaint();
  }

  public void setPreferredItemsOnScreen(int count)
  {
    _itemsOnScreen = count;
    invalidate();
  }

  // the selected items that are shown, top to bottom
  DTreeItem[] getSelectedItems()
  {
    Vector rows = _rows(null), items = new Vector();
    for (int i = 0; i < rows.size(); i++)
      if (_selected.contains(rows.elementAt(i)))
        items.addElement(rows.elementAt(i));
    DTreeItem[] result = new DTreeItem[items.size()];
    items.copyInto(result);
    return result;
  }

  // called with each DTreeSelectionEvent (2006: items selected)
  protected void processSelectionEvent(DTreeSelectionEvent event)
  {
    repaint();
  }

  public Dimension getPreferredSize()
  {
    Vector depths = new Vector();
    Vector rows = _rows(depths);
    FontMetrics fm = getFontMetrics(getPaintFont());
    int width = 0;
    for (int i = 0; i < rows.size(); i++)
      width = Math.max(width, _labelX((DTreeItem)rows.elementAt(i), ((Integer)depths.elementAt(i)).intValue()) +
                       fm.stringWidth(_label((DTreeItem)rows.elementAt(i))) + 8);
    int count = (_itemsOnScreen > 0) ? _itemsOnScreen : rows.size();
    return new Dimension(Math.max(width, 20), Math.max(count, 1) * getRowHeight());
  }

  protected void paintInterior(Graphics g)
  {
    Vector depths = new Vector();
    Vector rows = _rows(depths);
    int h = getRowHeight();
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    boolean rtl = _rtl();
    for (int i = 0; i < rows.size(); i++)
    {
      DTreeItem item = (DTreeItem)rows.elementAt(i);
      int depth = ((Integer)depths.elementAt(i)).intValue();
      int y = i * h;
      _decoration.paintDecoration(g, this, item, _x(depth * _INDENT + _INDENT / 2, 0), y + h / 2,
                                  rtl ? -_INDENT : _INDENT);
      Image icon = item.getIcon();
      if (icon != null)
        g.drawImage(icon, _x((depth + 1) * _INDENT, 16), y + (h - 16) / 2, 16, 16, this);
      String label = _label(item);
      int x = _labelX(item, depth), w = fm.stringWidth(label) + 4;
      boolean selected = _selected.contains(item);
      if (selected)
      {
        g.setColor(getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT));
        g.fillRect(_x(x, w), y + 1, w, h - 2);
      }
      g.setColor(selected ? getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT) : getPaintForeground());
      g.drawString(label, _x(x, w) + 2, y + (h - fm.getHeight()) / 2 + fm.getAscent());
    }
    if (_feedback != null)
    {
      g.setColor(Color.black);
      g.drawRect(_feedback.x, _feedback.y, _feedback.width - 1, Math.max(_feedback.height - 1, 1));
    }
  }

  // the item shown at y, or null
  DTreeItem getItemAt(int y)
  {
    Vector rows = _rows(null);
    int row = y / getRowHeight();
    return ((y < 0) || (row >= rows.size())) ? null : (DTreeItem)rows.elementAt(row);
  }

  int getRowHeight()
  {
    return Math.max(getFontMetrics(getPaintFont()).getHeight(), 16) + 2;
  }

  // the row of a shown item (whole width), or null
  Rectangle getRowBounds(DTreeItem item)
  {
    int row = _rows(null).indexOf(item);
    return (row < 0) ? null : new Rectangle(0, row * getRowHeight(), getWidth(), getRowHeight());
  }

  void setDropFeedback(Rectangle feedback)
  {
    _feedback = feedback;
    repaint();
  }

  // items were added, removed, expanded or relabelled
  void itemsChanged()
  {
    for (int i = _selected.size() - 1; i >= 0; i--)
      if (((DTreeItem)_selected.elementAt(i)).getTree() != this)
        _selected.removeElementAt(i);
    invalidate();
    Container parent = getParent();
    if (parent != null)
      parent.validate();
    repaint();
  }

  private void _mousePressed(MouseEvent e)
  {
    requestFocus();
    _dragged = false;
    _onButton = false;
    _editTimer.stop();
    DTreeItem item = _pressed = getItemAt(e.getY());
    if (item == null)
      return;
    int depth = _depth(item);
    int bx = _x(depth * _INDENT, _INDENT);
    if ((item.getItemCount() > 0) && (e.getX() >= bx) && (e.getX() < bx + _INDENT))
    {
      _onButton = true;
      item.setExpanded(!item.isExpanded());
      return;
    }
    _pressedSelected = _selected.contains(item);
    if (!SwingUtilities.isLeftMouseButton(e) && _pressedSelected)
      return;
    if (_multiple && e.isControlDown())
    {
      if (_pressedSelected)
      {
        _selected.removeElement(item);
        repaint();
      }
      else
        _select(item, true);
    }
    else if (_multiple && e.isShiftDown() && (_anchor != null) && (_anchor.getTree() == this))
    {
      Vector rows = _rows(null);
      int a = rows.indexOf(_anchor), b = rows.indexOf(item);
      Vector added = new Vector();
      _selected.removeAllElements();
      for (int i = Math.min(a, b); (a >= 0) && (i <= Math.max(a, b)); i++)
        added.addElement(rows.elementAt(i));
      _selected = added;
      _fire(added);
    }
    else if (!_pressedSelected)
      _selectOnly(item);
    if (!e.isShiftDown())
      _anchor = item;
  }

  private void _selectOnly(DTreeItem item)
  {
    boolean isNew = !_selected.contains(item);
    _selected.removeAllElements();
    _select(item, isNew);
  }

  private void _select(DTreeItem item, boolean fire)
  {
    if (!_selected.contains(item))
      _selected.addElement(item);
    repaint();
    if (fire)
    {
      Vector added = new Vector();
      added.addElement(item);
      _fire(added);
    }
  }

  private void _fire(Vector added)
  {
    processSelectionEvent(new DTreeSelectionEvent(this, DTreeSelectionEvent.ITEMS_SELECTED,
                                                  new DTreeRangeSet(added)));
  }

  private void _startEdit(final DTreeItem item)
  {
    Rectangle r = getRowBounds(item);
    if (!_editable || (r == null) || (_editor != null))
      return;
    final JTextField editor = _editor = new JTextField(_label(item));
    int x = _labelX(item, _depth(item)), w = Math.max(getWidth() - x, 80);
    editor.setBounds(_x(x, w), r.y, w, r.height);
    editor.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _stopEdit(item, true);
      }
    });
    editor.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        _stopEdit(item, true);
      }
    });
    editor.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
          _stopEdit(item, false);
      }
    });
    add(editor);
    editor.selectAll();
    editor.requestFocus();
    repaint();
  }

  private void _stopEdit(DTreeItem item, boolean commit)
  {
    JTextField editor = _editor;
    if (editor == null)
      return;
    _editor = null;
    remove(editor);
    if (commit && !editor.getText().equals(_label(item)))
      item.setLabel(editor.getText());
    requestFocus();
    repaint();
  }

  // the shown items top to bottom (the root's descendants under expanded items), with depths when asked
  private Vector _rows(Vector depths)
  {
    Vector rows = new Vector();
    if (_root != null)
      _addRows(_root, 0, rows, depths);
    return rows;
  }

  private void _addRows(DTreeItem parent, int depth, Vector rows, Vector depths)
  {
    for (int i = 0, n = parent.getItemCount(); i < n; i++)
    {
      DTreeItem item = parent.getItem(i);
      rows.addElement(item);
      if (depths != null)
        depths.addElement(Integer.valueOf(depth));
      if (item.isExpanded())
        _addRows(item, depth + 1, rows, depths);
    }
  }

  private int _depth(DTreeItem item)
  {
    int depth = -1;
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      depth++;
    return depth;
  }

  private int _labelX(DTreeItem item, int depth)
  {
    return (depth + 1) * _INDENT + ((item.getIcon() != null) ? 18 : 0);
  }

  private static String _label(DTreeItem item)
  {
    String label = item.getLabel();
    return (label == null) ? "" : label;
  }

  private boolean _rtl()
  {
    return getActualReadingDirection() == 2;
  }

  // left-to-right x of a span of width w, mirrored when reading right to left
  private int _x(int x, int w)
  {
    return _rtl() ? getWidth() - x - w : x;
  }

  private static final int _INDENT = 16;
  private DTreeItem _root;
  private boolean _editable, _multiple, _dragged, _pressedSelected, _onButton;
  private DTreeItem _pressed, _anchor;
  private Vector _selected = new Vector();
  private DTreeDecoration _decoration = new DTreeButtonDecoration();
  private int _itemsOnScreen;
  private Rectangle _feedback;
  private JTextField _editor;
  private Timer _editTimer;
}
