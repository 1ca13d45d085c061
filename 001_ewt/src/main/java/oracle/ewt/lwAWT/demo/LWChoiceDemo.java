/*
 * Shows a lightweight LWChoice beside a standard AWT Choice, both seeded with the same six items
 * and driven by one panel of buttons. Each button press reaches actionPerformed, which reads the
 * Index and String text fields and applies the matching operation to both choices so their
 * behaviour can be compared. main builds the applet inside a BufferedFrame and calls init and
 * start itself before showing the frame; init must run first because it creates the choices and
 * the button panel that the handler uses.
 */
package oracle.ewt.lwAWT.demo;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class LWChoiceDemo extends BufferedApplet implements ActionListener
{
    public static void main(String[] args)
    {
        LWChoiceDemo app = new LWChoiceDemo();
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
        // The labels and text fields that the panel lays out already exist here, because field
        // initializers run at construction, before init.
        _choice = _createChoice();
        _lwChoice = _createLWChoice();
        LWContainer itemPanel = _createItemPanel();
        GridBagLayout lay = new GridBagLayout();
        GridBagConstraints con = new GridBagConstraints();
        setLayout(lay);

        con.weightx = 1;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.anchor = GridBagConstraints.NORTH;
        con.fill = GridBagConstraints.VERTICAL;
        con.insets = new Insets(5,5,5,5);

        con.anchor = GridBagConstraints.CENTER;
        // GridBagLayout stores a copy of the constraints, so editing con afterwards leaves
        // itemPanel's settings alone; REMAINDER width gives the panel a row of its own.
        lay.setConstraints(itemPanel, con);
        con.anchor = GridBagConstraints.CENTER;
        // Width 1 puts the two choices side by side on the next row, and the LW choice's weightx
        // of 2 gives it a larger share of spare width than the AWT one.
        con.gridwidth = 1;
        con.fill = GridBagConstraints.NONE;
        lay.setConstraints(_choice, con);
        con.anchor = GridBagConstraints.CENTER;
        con.fill = GridBagConstraints.NONE;
        con.weightx = 2;
        lay.setConstraints(_lwChoice, con);

        add(itemPanel);
        add(_choice);
        add(_lwChoice);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        // Get selection reads only from the lightweight choice; in the initial state it writes
        // item d and 3 into the fields.
        if (source == _getSelection)
        {
            int index = _lwChoice.getSelectedIndex();
            String s = _lwChoice.getSelectedItem();
            _stringField.setText(s);
            _indexField.setText(String.valueOf(index));
            return;
        }
        else if (source == _addItem)
        {
            // Add appends the String field text to both choices and never looks at the index
            // field.
            _lwChoice.addItem(_stringField.getText());
            _choice.addItem(_stringField.getText());
            return;
        }

        // Only the remove, insert, select and get buttons go past this check.
        if (source != _addItem
                && source != _removeItem
                && source != _insertItem
                && source != _selectItem
                && source != _getItem)
            return;


        // get the int value from the index field
        String stringIndex;
        // -2 marks an empty Index field: remove and select then act on the String text as a label,
        // while insert and get are skipped. A typed -2 behaves the same, and text that is not a
        // number makes Integer.valueOf throw NumberFormatException.
        int index = -2;
        String labelText = _stringField.getText();
        stringIndex = _indexField.getText();
        if (stringIndex != null && stringIndex.length() != 0)
           index = Integer.valueOf(stringIndex);

        if (source == _removeItem)
        {
            if (index == -2)
            {
                _lwChoice.remove(labelText);
                _choice.remove(labelText);
            } else {
                _lwChoice.remove(index);
                _choice.remove(index);
            }
        }
        else if (source == _selectItem)
        {
            if (index == -2)
            {
                _lwChoice.select(labelText);
                _choice.select(labelText);
            } else {
                _lwChoice.select(index);
                _choice.select(index);
            }
        }

        // Insert and get need a real position, so they run only when the Index field held a
        // number; index 2 with String x puts x third in both choices.
        if (index == -2)
            return;
        else if (source == _insertItem)
        {
            _lwChoice.insert(labelText, index);
            _choice.insert(labelText, index);
        }
        else if (source == _getItem)
        {
            // Get reads from the AWT Choice, not the lightweight one, and copies that item into
            // the String field.
            String item = _choice.getItem(index);
            _stringField.setText(item);
        }
    }

    //---------------------------------------------------------------------
    // create methods
    //---------------------------------------------------------------------

    private Choice _createChoice()
    {
        // Six items built from 'a'+i, item a through item f; select(3) makes item d the initial
        // selection.
        Choice choice = new Choice();
        int        sz = 6;
        for (int i=0; i<sz; i++)
        {
            String item = String.valueOf((char)('a'+i));
            choice.addItem("item " + item);
        }
        choice.select(3);
        return choice;
    }

    private LWChoice _createLWChoice()
    {
        // Same items and initial selection as the AWT choice, so both start identical.
        LWChoice choice = new LWChoice();
        int        sz = 6;
        for (int i=0; i<sz; i++)
        {
            String item = String.valueOf((char)('a'+i));
            choice.addItem("item " + item);
        }
        choice.select(3);
        return choice;
    }

    private LWContainer _createItemPanel()
    {
        LWContainer panel = new LWContainer();

        // Every button reports to this applet's actionPerformed, which tells them apart by
        // comparing the event source.
        _addItem = new LWButton("Add");
        _addItem.addActionListener(this);
        _removeItem = new LWButton("Remove");
        _removeItem.addActionListener(this);
        _insertItem = new LWButton("Insert");
        _insertItem.addActionListener(this);
        _getItem = new LWButton("Get");
        _getItem.addActionListener(this);
        _selectItem = new LWButton("Select");
        _selectItem.addActionListener(this);
        _getSelection = new LWButton("Get selection");
        _getSelection.addActionListener(this);

        GridBagLayout lay = new GridBagLayout();
        GridBagConstraints con = new GridBagConstraints();
        panel.setLayout(lay);
        con.weightx = 1;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(2,0,2,0);
        // Rows follow gridwidth: Add (width 1), Remove (RELATIVE) and Insert (REMAINDER) fill the
        // first row, Get, Select and Get selection the second, then each label shares a row with
        // its field.
        lay.setConstraints(_addItem, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_removeItem, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        lay.setConstraints(_insertItem, con);
        con.gridwidth = 1;
        lay.setConstraints(_getItem, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_selectItem, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        lay.setConstraints(_getSelection, con);
        con.gridwidth = GridBagConstraints.RELATIVE;
        lay.setConstraints(_indexLabel, con);
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.fill = GridBagConstraints.NONE;
        // With fill NONE each field keeps its preferred size, while weightx 2 gives its column
        // more of the spare width than the label column.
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
        panel.add(_insertItem);
        panel.add(_getItem);
        panel.add(_selectItem);
        panel.add(_getSelection);
        panel.add(_indexLabel);
        panel.add(_indexField);
        panel.add(_stringLabel);
        panel.add(_stringField);
        return panel;
    }

    private LWLabel _stringLabel = new LWLabel("String");
    private LWLabel _indexLabel = new LWLabel("Index");
    /**
     * Built at construction so _createItemPanel can place them; actionPerformed parses this
     * field's text for every index-based operation.
     */
    private LWTextField _indexField = new LWTextField(10);
    private LWTextField _stringField = new LWTextField(10);

    // buttons for add/remove/insert/get/select
    private LWButton _addItem;
    private LWButton _removeItem;
    private LWButton _getItem;
    private LWButton _insertItem;
    private LWButton _selectItem;
    private LWButton _getSelection;
    // the choices
    private Choice _choice;
    /**
     * Null until init runs; actionPerformed uses both choices without checking.
     */
    private LWChoice _lwChoice;
}
