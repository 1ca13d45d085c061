/*
 * Runs a demo in which an applet panel of checkboxes, a text field and two choice lists drives a
 * Splitter shown in a separate frame. init builds the controls, then two separate arrays of sample
 * components, then the splitter frame; start and stop show and dispose that frame. Control events
 * come back through itemStateChanged and actionPerformed and change the splitter's orientation,
 * layout mode, enabled state, child visibility, children and divider position. The splitter's
 * position changes flow back through a property listener into the text field. The choice entries
 * and the component arrays share indices, so the choice at index 7, "Null", maps to a null slot.
 */
package oracle.ewt.splitter.demo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;

public class SplitterDemo
  extends BufferedApplet
  implements ItemListener,
             ActionListener {

  /**
   * Separate window holding the splitter; created in init and shown by start, so start must not
   * run before init.
   */
  private BufferedFrame _frame;
  private LWCheckbox _horizontal;
  private LWCheckbox _continuousLayout;
  private LWCheckbox _enabled;
  private LWCheckbox _firstVisible;
  private LWCheckbox _secondVisible;
  /**
   * Two arrays are built because an AWT component can have only one parent; picking the same entry
   * in both choices still yields two distinct instances.
   */
  private Component[] _components1;
  private Component[] _components2;

  private LWTextField _splitterPosition;
  private LWChoice _firstComponentChoice;
  private LWChoice _secondComponentChoice;

  private Splitter _splitter;

        /**
         * Lets the demo run as a standalone application by calling the applet lifecycle methods by
         * hand, init before start.
         */
        public static void main(String argv[]) {
                SplitterDemo demo = new SplitterDemo();

                BufferedFrame frame = new BufferedFrame();
                frame.setSize(400, 250);

                frame.add(demo);

                demo.init();
                demo.start();

                frame.show();
        }

        public void init() {
                _createTestLayout();

                _components1 = _createComponents();
                _components2 = _createComponents();

                _createSplitterFrame();
        }

        public void start() {
                // Places the splitter window 10 pixels to the right of the applet's current width.
                _frame.setBounds(getSize().width + 10, 10, 500, 300);
                _frame.setVisible(true);
                _frame.toFront();
        }

        public void stop() {
                _frame.setVisible(false);
                _frame.dispose();
        }

        public void itemStateChanged(ItemEvent event) {
                Object source = event.getSource();

                if (source == _horizontal) {
                        _splitter.setHorizontal(_horizontal.getState());
                } else if (source == _enabled) {
                        _splitter.setEnabled(_enabled.getState());
                } else if (source == _continuousLayout) {
                        _splitter.setContinuousLayout(_continuousLayout.getState());
                } else if (source == _firstVisible) {
                        // The splitter can hold fewer than two children after "Null" is chosen, so
                        // the index is checked before getComponent.
                        if (_splitter.getComponentCount() > 0) {
                                _splitter.getComponent(0).setVisible(_firstVisible.getState());
                        }
                } else if (source == _secondVisible) {
                        if (_splitter.getComponentCount() > 1) {
                                _splitter.getComponent(1).setVisible(_secondVisible.getState());
                        }
                } else if (source == _firstComponentChoice ||
                           source == _secondComponentChoice) {
                        // Only the selection half of a change rebuilds the children; a deselection
                        // event is ignored.
                        if (event.getStateChange() == ItemEvent.DESELECTED) {
                                return;
                        }

                        int firstIndex = _firstComponentChoice.getSelectedIndex();
                        int secondIndex = _secondComponentChoice.getSelectedIndex();
                        // Choice indices match the array slots, so index 7 gives a null component.
                        Component c1 = _components1[firstIndex];
                        Component c2 = _components2[secondIndex];
                        int count = _splitter.getComponentCount();

                        if (c1 != null && c2 != null) {
                                // When the first child differs, it is replaced; with exactly one
                                // child (the second side was "Null"), nothing is removed, and
                                // inserting at index 0 moves the existing child to index 1.
                                // Example: first was "Null", splitter holds only a table; choosing
                                // Tree inserts the tree before the table.
                                if (c1 != _splitter.getComponent(0)) {
                                        if (count != 1) {
                                                _splitter.remove(0);
                                        }

                                        _splitter.add(c1, 0);
                                } else {
                                        // The first child already matches; with one child, the
                                        // second side was "Null" and now gets its component
                                        // appended at index 1.
                                        if (count == 1) {
                                                _splitter.add(c2, 1);
                                        } else {
                                                if (c2 != _splitter.getComponent(1)) {
                                                        _splitter.remove(1);
                                                        _splitter.add(c2, 1);
                                                }

                                        }
                                }
                        } else {
                                // At least one side is "Null", so the splitter is rebuilt with at
                                // most one child; with both null it is left empty.
                                _splitter.removeAll();

                                if (c1 != null) {
                                        _splitter.add(c1);
                                }  else if (c2 != null) {
                                        _splitter.add(c2);
                                }
                        }

                        // Newly added children keep whatever visibility they last had, so the
                        // checkbox states are reapplied. Example: with "First Component Visible"
                        // off, swapping the first side to the tree hides the tree as well.
                        int count2 = _splitter.getComponentCount();

                        if (count2 >= 1) {
                                _splitter.getComponent(0).setVisible(_firstVisible.getState());

                                if (count2 == 2) {
                                        _splitter.getComponent(1).setVisible(_secondVisible.getState());
                                }
                        }
                }
        }

  /**
   * Fires when Enter is pressed in the position field; the source is cast to a text field because
   * that field is the only action source registered.
   */
  public void actionPerformed(ActionEvent event) {
    LWTextField tf = (LWTextField)event.getSource();
    // Text that is not a decimal integer, such as the field's initial spaces, leaves the position
    // as it is.
    int value = _getIntFromTextField(tf);

    if (tf == _splitterPosition)
      _splitter.setSplitterPosition(value);
  }

  /**
   * Copies the splitter's current position into the field; called from PropListener when the
   * position changes.
   */
  void _updateSplitterPosition() {
    int i = _splitter.getSplitterPosition();

    _splitterPosition.setText(Integer.toString(i));
  }

        //
        // Private
        //

  private int _getIntFromTextField(LWTextField tf) {
    try {
      // Surrounding spaces are removed first, so the initial "     " becomes an empty string and
      // falls to the catch.
      return Integer.valueOf(tf.getText().trim());
    } catch (NumberFormatException e) {
      // Returning the current position makes the later setSplitterPosition call a no-op for bad
      // input.
      return _splitter.getSplitterPosition();
    }
  }

        // Table

        private SpreadTable _createTable(CellInputHandler h) {

                // Four columns by three rows; the data source is indexed (column, row), so the
                // first index runs 0 to 3 and the second 0 to 2.
                int cols = 4;
                int rows = 3;

                String cdata[] = new String[cols];

                cdata[0] = "Name";
                cdata[1] = "Size";
                cdata[2] = "Type";
                cdata[3] = "Modified";

                ArrayOneDDataSource cacheds =
                        new ArrayOneDDataSource(cdata);

                ArrayTwoDDataSource datas =
                        new ArrayTwoDDataSource(cols, rows);

                datas.setData(0, 0, "splitterdemo.html");
                datas.setData(0, 1, "SplitterDemo.class");
                datas.setData(0, 2, "SplitterDemo.java");
                datas.setData(1, 0, "1KB");
                datas.setData(1, 1, "4KB");
                datas.setData(1, 2, "4KB");
                datas.setData(2, 0, "Netscape Hypertext Document");
                datas.setData(2, 1, "CLASS File");
                datas.setData(2, 2, "JAVA File");
                datas.setData(3, 0, "5/22/97 4:14 PM");
                datas.setData(3, 1, "5/22/97 4:15 PM");
                datas.setData(3, 2, "5/22/97 4:21 PM");

                SpreadTable tbl =
                        new SpreadTable(datas, cacheds, null);

                tbl.setHorizontalSeparatorsVisible(false);
                tbl.setVerticalSeparatorsVisible(false);
                tbl.setScrollByColumn(false);

                // Column widths add up to 480 pixels, wider than the splitter frame, so the table
                // is wider than its pane.
                tbl.setColumnWidth(0, 120);
                tbl.setColumnWidth(1, 50);
                tbl.setColumnWidth(2, 200);
                tbl.setColumnWidth(3, 110);

                // Each table gets the handler passed in, so its cells can be edited in a text
                // field.
                tbl.getGrid().setDefaultInputHandler(h);

    return tbl;
  }

        // DTree

        private DTree _createTree() {
                DTree dtree = new DTree();

                DTreeButtonDecoration buttons = new DTreeButtonDecoration();
                DTreeLineDecoration lines = new DTreeLineDecoration();

                // Stacks the connecting lines and the expand buttons into the one decoration the
                // tree accepts.
                DTreeStackingDecoration sdk =
                        new DTreeStackingDecoration(lines, buttons);

                dtree.setDecoration(sdk);

                // Builds a fixed tree of oracle, ewt and its package names, with splitter and its
                // nested demo folder inserted between scrolling and tabBar.
                DTreeSimpleRoot p0 = new DTreeSimpleRoot();
                dtree.setRoot(p0);

                DTreeSimpleParent oracle = new DTreeSimpleParent("oracle", null);
                p0.addItem(oracle);

                DTreeSimpleParent ewt = new DTreeSimpleParent("ewt", null);
                oracle.addItem(ewt);

                ewt.addItem(new DTreeSimpleChild("border", null));
                ewt.addItem(new DTreeSimpleChild("button", null));
                ewt.addItem(new DTreeSimpleChild("comboBox", null));
                ewt.addItem(new DTreeSimpleChild("dataSource", null));
                ewt.addItem(new DTreeSimpleChild("dateEditor", null));
                ewt.addItem(new DTreeSimpleChild("event", null));
                ewt.addItem(new DTreeSimpleChild("graphics", null));
                ewt.addItem(new DTreeSimpleChild("grid", null));
                ewt.addItem(new DTreeSimpleChild("header", null));
                ewt.addItem(new DTreeSimpleChild("lwAWT", null));
                ewt.addItem(new DTreeSimpleChild("lwText", null));
                ewt.addItem(new DTreeSimpleChild("multiLineLabel", null));
                ewt.addItem(new DTreeSimpleChild("scrolling", null));

                DTreeSimpleParent splitter = new DTreeSimpleParent("splitter", null);
                ewt.addItem(splitter);

                DTreeSimpleParent demo = new DTreeSimpleParent("demo", null);
                splitter.addItem(demo);

                demo.addItem(new DTreeSimpleChild("splitterdemo.html", null));
                demo.addItem(new DTreeSimpleChild("SplitterDemo.class", null));
                demo.addItem(new DTreeSimpleChild("SplitterDemo.java", null));

                ewt.addItem(new DTreeSimpleChild("tabBar", null));
                ewt.addItem(new DTreeSimpleChild("table", null));
                ewt.addItem(new DTreeSimpleChild("tabPanel", null));
                ewt.addItem(new DTreeSimpleChild("textWrapper", null));
                ewt.addItem(new DTreeSimpleChild("timer", null));
                ewt.addItem(new DTreeSimpleChild("util", null));

                return dtree;
        }

        // LWList

        private LWList _createLWList(int n) {
                // Fills the list with "item 0" through "item n-1"; n of 5 and 20 give a short and
                // a long list.
                LWList lwl = new LWList();

                for (int i = 0; i < n; i++) {
                        lwl.addItem("item " + i);
                }

                return lwl;
        }

        // MultiLineLabel

        private String _getLongText() {
                return "Lovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  Nothing can come between us.  When it gets dark I tow your heart away.  Standing by a parking meter, when I caught a glimpse of Rita, filling in a ticket in her little white book.  In a cap she looked much older, and the bag across her shoulder made her look a little like a military man.  Lovely Rita meter maid, may I inquire discreetly, 'When are you free, to take some tea with me'?  Took her out and tried to win her.  Had a laugh and over dinner, told her I would really like to see her again.  Got the bill and Rita paid it.  Took her home and nearly made it, sitting on a sofa with a sister or two.  Oh, lovely Rita meter maid, where would I be without you?  Give us a wink and make me think of you.";
        }

        private Component _createMLL() {
                String text = _getLongText();

                MultiLineLabel mll = new MultiLineLabel(text);

                // Word wrapping breaks the long text at word boundaries to fit the label's width.
                mll.setTextWrapper(WordWrapper.getTextWrapper());

                // Takes the lowered text-area border from the label's own UI defaults.
                mll.setBorderPainter(mll.getUIDefaults().getBorderPainter(TextUI.TEXT_AREA_LOWERED_BORDER));

                return mll;
        }

        // Component[]

        private Component[] _createComponents() {
                // Slot order must match the entries in _createComponentChoice; each call builds
                // fresh instances.
                Component c[] = new Component[8];

                c[0] = _createTable(TextFieldInputHandler.getCellInputHandler());

                c[1] = _createTree();

                // The scroll-box entries wrap their own new table and tree, because the ones in
                // slots 0 and 1 already belong to this array.
                SpreadTable t = _createTable(TextFieldInputHandler.getCellInputHandler());
                DTree d = _createTree();

                c[2] = new ScrollBox(t, 0, 0);
                c[3] = new ScrollBox(d, 0, 0);

                c[4] = _createLWList(5);
                c[5] = _createLWList(20);

                c[6] = _createMLL();

                c[7] = null;

                return c;
        }

        // Frame

        private void _createSplitterFrame() {
                // Starts with slot 3 (tree in scroll box) and slot 2 (table in scroll box),
                // matching the choices' initial selections 3 and 2.
                _splitter = new Splitter(_components1[3], _components2[2], false);
    // The listener is attached before the position is set to 100, so the field can show that
    // position if the splitter reports the change.
    _splitter.addPropertyChangeListener(new PropListener());
                _splitter.setSplitterPosition(100);

                _frame = new BufferedFrame("Splitter Test");
                // A one-cell grid makes the splitter fill the whole frame.
                _frame.setLayout(new GridLayout (1, 1));
                _frame.add(_splitter);
        }

        // Applet Frame

        private void _createTestLayout() {
                GridBagLayout gbl = new GridBagLayout();
                setLayout(gbl);

                // One constraints object is reused for all controls; GridBagLayout keeps its own
                // copy on each setConstraints call, so changing gridwidth afterwards does not
                // affect earlier controls.
                GridBagConstraints c = new GridBagConstraints();

                _horizontal = new LWCheckbox("Horizontal");
                _horizontal.addItemListener(this);
                // REMAINDER ends the row, so each checkbox sits on its own line.
                c.gridwidth = GridBagConstraints.REMAINDER;
                gbl.setConstraints(_horizontal, c);
                add(_horizontal);

                _continuousLayout = new LWCheckbox("Continuous Layout", true);
                _continuousLayout.addItemListener(this);
                c.gridwidth = GridBagConstraints.REMAINDER;
                gbl.setConstraints(_continuousLayout, c);
                add(_continuousLayout);

                _enabled = new LWCheckbox("Enabled", true);
                _enabled.addItemListener(this);
                c.gridwidth = GridBagConstraints.REMAINDER;
                gbl.setConstraints(_enabled, c);
                add(_enabled);

                _firstVisible = new LWCheckbox("First Component Visible", true);
                _firstVisible.addItemListener(this);
                c.gridwidth = GridBagConstraints.REMAINDER;
                gbl.setConstraints(_firstVisible, c);
                add(_firstVisible);

                _secondVisible = new LWCheckbox("Second Component Visible", true);
                _secondVisible.addItemListener(this);
                c.gridwidth = GridBagConstraints.REMAINDER;
                gbl.setConstraints(_secondVisible, c);
                add(_secondVisible);

                LWLabel label1 = new LWLabel("Splitter Position");
                // RELATIVE places the label as the last cell before the row-ending control,
                // putting it beside the field or choice.
                c.gridwidth = GridBagConstraints.RELATIVE;
                gbl.setConstraints(label1, c);
                add(label1);

    // Five spaces give the field an initial width; actionPerformed treats them as no number.
    _splitterPosition = new LWTextField("     ");
                _splitterPosition.addActionListener(this);
    c.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(_splitterPosition, c);
    add(_splitterPosition);

                LWLabel label2 = new LWLabel("First Component");
                c.gridwidth = GridBagConstraints.RELATIVE;
                gbl.setConstraints(label2, c);
                add(label2);

    _firstComponentChoice = _createComponentChoice();
    // These selections mirror the components passed to the Splitter constructor in
    // _createSplitterFrame.
    _firstComponentChoice.select(3);
    c.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(_firstComponentChoice, c);
    add(_firstComponentChoice);

                LWLabel label3 = new LWLabel("Second Component");
                c.gridwidth = GridBagConstraints.RELATIVE;
                gbl.setConstraints(label3, c);
                add(label3);

    _secondComponentChoice = _createComponentChoice();
    _secondComponentChoice.select(2);
    c.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(_secondComponentChoice, c);
    add(_secondComponentChoice);
        }

  /**
   * Entry order must match the slots filled in _createComponents; the applet itself listens for
   * the item events.
   */
  private LWChoice _createComponentChoice() {
    LWChoice c = new LWChoice();
    c.add("Table");
    c.add("Tree");
    c.add("Table in ScrollBox");
    c.add("Tree in ScrollBox");
    c.add("LWList 1");
    c.add("LWList 2");
    c.add("MultiLineLabel");
    c.add("Null");
    c.addItemListener(this);
    return c;
  }

  /**
   * Keeps the position text field in step with the splitter, including moves made by dragging.
   */
  private class PropListener
    implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent event)
    {
      String propertyName = event.getPropertyName();
      event.getOldValue();
      event.getNewValue();

      // Only position changes are handled; other property changes are ignored.
      if (propertyName == "splitterPosition") {
        _updateSplitterPosition();
      }
    }
  }
}
