/*
 * Shows a lightweight LWList beside a standard AWT List, each seeded with twenty items and driven
 * together by a button panel and a Multiple Mode checkbox. actionPerformed reads the Index and
 * String fields and applies the chosen operation to both lists, while itemStateChanged copies the
 * checkbox state into both lists' multiple mode. main hosts the applet in a BufferedFrame and
 * calls init and start before showing it; init creates the lists and panels the handlers rely on.
 */
package oracle.ewt.lwAWT.demo;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class LWListDemo extends BufferedApplet implements ActionListener, ItemListener
{
    public static void main(String[] args)
    {
        LWListDemo app = new LWListDemo();
        BufferedFrame f = new BufferedFrame();
        // resize the frame
        f.setSize(400, 300);
        f.add(app);
        app.init();
        app.start();
        f.show();
    }

    public void init()
    {
        _list = _createList();
        _lwList = _createLWList();
        // Registering on both lists means their selection changes also reach itemStateChanged,
        // which ignores them because it checks the source.
        _list.addItemListener(this);
        _lwList.addItemListener(this);
        LWComponent itemPanel = _createItemPanel();
        LWComponent modePanel = _createModePanel();
        GridBagLayout lay = new GridBagLayout();
        GridBagConstraints con = new GridBagConstraints();
        setLayout(lay);

        con.weightx = 1;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.anchor = GridBagConstraints.NORTH;
        con.fill = GridBagConstraints.VERTICAL;
        con.insets = new Insets(5,5,5,5);

        con.anchor = GridBagConstraints.CENTER;
        // The item panel and the mode panel each take a full row through REMAINDER; the two lists
        // then share the next row at width 1.
        lay.setConstraints(itemPanel, con);
        con.anchor = GridBagConstraints.CENTER;
        lay.setConstraints(modePanel, con);
        con.anchor = GridBagConstraints.CENTER;
        con.gridwidth = 1;
        con.fill = GridBagConstraints.NONE;
        lay.setConstraints(_list, con);
        // Set after _list's constraints were copied, so only _lwList gets 20 pixels added to its
        // minimum width.
        con.ipadx = 20;
        lay.setConstraints(_lwList, con);

        add(itemPanel);
        add(modePanel);
        add(_list);
        add(_lwList);
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Only the checkbox is acted on; both lists get the same boolean, which keeps their modes
        // in step.
        if (e.getSource() == _mode)
        {
            _lwList.setMultipleMode(_mode.getState());
            _list.setMultipleMode(_mode.getState());
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == _getSelection)
        {
            // Get selection reads the lightweight list only and writes its index and item text
            // into the fields.
            int index = _lwList.getSelectedIndex();
            String s = _lwList.getSelectedItem();
            _stringField.setText(s);
            _indexField.setText(String.valueOf(index));
            return;
        }

        // get the int value from the index field
        String stringIndex;
        // -2 stands for an empty Index field and is also what a typed -2 gives; text that is not a
        // number makes Integer.valueOf throw NumberFormatException.
        int index = -2;
        String labelText = _stringField.getText();
        stringIndex = _indexField.getText();
        if (stringIndex != null && stringIndex.length() != 0)
           index = Integer.valueOf(stringIndex);

        if (source == _removeItem)
        {
            // With no index, Remove uses the String text as the item label instead.
            if (index == -2)
            {
                _lwList.remove(labelText);
                _list.remove(labelText);
            } else {
                _lwList.remove(index);
                _list.remove(index);
            }
        }
        else if (source == _addItem)
        {
            // Add runs even with no index, passing -2 as the position; the AWT List appends for
            // any index below zero or at least its item count, such as 25 on a 20-item list.
            _lwList.addItem(labelText, index);
            _list.addItem(labelText, index);
        }

        // Replace, select, deselect, get and make visible all need a numeric index, so an empty
        // field ends the handler here.
        if (index == -2)
            return;
        else if (source == _replaceItem)
        {
            // With index 0 and String x, the first item of both lists becomes x.
            _lwList.replaceItem(labelText, index);
            _list.replaceItem(labelText, index);
        }
        else if (source == _selectItem)
        {
            _lwList.select(index);
            _list.select(index);
        }
        else if (source == _deselectItem)
        {
            _lwList.deselect(index);
            _list.deselect(index);
        }
        else if (source == _getItem)
        {
            // Get reads from the lightweight list and copies the item text into the String field.
            String item = _lwList.getItem(index);
            _stringField.setText(item);
        }
        else if (source == _makeVisible)
        {
            // Scrolls each list so that the item at the index can be seen.
            _lwList.makeVisible(index);
            _list.makeVisible(index);
        }
    }

    //---------------------------------------------------------------------
    // create methods
    //---------------------------------------------------------------------

    private List _createList()
    {
        // Twenty items built from 'a'+i, item a through item t; select(3) marks item d.
        List list = new List();
        int        sz = 20;
        for (int i=0; i<sz; i++)
        {
            String item = String.valueOf((char)('a'+i));
            list.addItem("item " + item);
        }
        list.select(3);
        return list;
    }

    private LWList _createLWList()
    {
        // Same items and initial selection as the AWT list, so both start identical.
        LWList list = new LWList();
        int        sz = 20;
        for (int i=0; i<sz; i++)
        {
            String item = String.valueOf((char)('a'+i));
            list.addItem("item " + item);
        }
        list.select(3);
        return list;
    }

    private LWComponent _createItemPanel()
    {
        LWComponent panel = new LWComponent();

        // Every button shares this applet as its listener, and actionPerformed tells them apart by
        // comparing the event source.
        _addItem = new LWButton("Add");
        _addItem.addActionListener(this);
        _removeItem = new LWButton("Remove");
        _removeItem.addActionListener(this);
        _replaceItem = new LWButton("Replace");
        _replaceItem.addActionListener(this);
        _makeVisible = new LWButton("Make Visible");
        _makeVisible.addActionListener(this);
        _getItem = new LWButton("Get");
        _getItem.addActionListener(this);
        _selectItem = new LWButton("Select");
        _selectItem.addActionListener(this);
        _deselectItem = new LWButton("Deselect");
        _deselectItem.addActionListener(this);
        _getSelection = new LWButton("Get selection");
        _getSelection.addActionListener(this);

        GridBagLayout lay = new GridBagLayout();
        GridBagConstraints con = new GridBagConstraints();
        panel.setLayout(lay);
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(2,0,2,0);
        // Add and Remove keep the default width 1, Replace is RELATIVE and Make Visible REMAINDER,
        // giving four buttons in the first row; Get, Select, Deselect and Get selection repeat the
        // pattern in the second.
        lay.setConstraints(_addItem, con);
        lay.setConstraints(_removeItem, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_replaceItem, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        lay.setConstraints(_makeVisible, con);
        con.gridwidth = 1;
        lay.setConstraints(_getItem, con);
        lay.setConstraints(_selectItem, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_deselectItem, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        lay.setConstraints(_getSelection, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_indexLabel, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        // With fill NONE each field keeps its preferred size, while weightx 2 gives its column
        // more of the spare width than the label column.
        con.fill = GridBagConstraints.NONE;
        con.weightx = 2;
        lay.setConstraints(_indexField, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.weightx = 1;
        lay.setConstraints(_stringLabel, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.weightx = 2;
        con.fill = GridBagConstraints.NONE;
        lay.setConstraints(_stringField, con);

        panel.add(_addItem);
        panel.add(_removeItem);
        panel.add(_replaceItem);
        panel.add(_makeVisible);
        panel.add(_getItem);
        panel.add(_selectItem);
        panel.add(_deselectItem);
        panel.add(_getSelection);
        panel.add(_indexLabel);
        panel.add(_indexField);
        panel.add(_stringLabel);
        panel.add(_stringField);
        return panel;
    }

    private LWComponent _createModePanel()
    {
        LWComponent panel = new LWComponent();
        // The panel holds only the checkbox, centred by BorderLayout; its changes reach
        // itemStateChanged.
        _mode = new LWCheckbox("Multiple Mode");
        _mode.addItemListener(this);
        panel.setLayout(new BorderLayout());
        panel.add(_mode, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Built at construction so _createItemPanel can place them during init; both handlers read and
     * write these fields.
     */
    private LWLabel _stringLabel = new LWLabel("String");
    private LWLabel _indexLabel = new LWLabel("Index");
    private LWTextField _indexField = new LWTextField(10);
    private LWTextField _stringField = new LWTextField(10);

    // buttons for add/remove/replace/select and the mode checkbox
    private LWButton _addItem;
    private LWButton _removeItem;
    private LWButton _replaceItem;
    private LWButton _makeVisible;
    private LWButton _getItem;
    private LWButton _selectItem;
    private LWButton _deselectItem;
    private LWButton _getSelection;
    private LWCheckbox _mode;
    // the lists
    private List _list;
    /**
     * Null until init runs; both handlers use the lists without checking.
     */
    private LWList _lwList;
}
