/*
 * Exercises a slider whose range and value can be edited at run time. The applet holds three
 * integer fields and an enable checkbox, while the slider sits in a separate frame that start
 * opens and stop disposes. Field edits either set the model's value or replace the model with one
 * built from the edited bound. Value changes flow back through propertyChange into the value
 * field.
 */
package oracle.ewt.slider.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;

public class SliderDemo extends BufferedApplet
    implements ActionListener, PropertyChangeListener, ItemListener {
    /**
     * Hosts the applet in a 300 by 200 frame; start then opens the slider frame to its right.
     */
    public static void main( String[] args ) {
        SliderDemo sd = new SliderDemo();

        BufferedFrame f = new BufferedFrame();

        f.setSize( 300, 200 );
        f.add( sd );
        sd.init();

        sd.start();
        f.show();
    }

    /**
     * The form is built before any model exists because propertyChange writes into _value, so that
     * field must exist before this applet listens to a model.
     */
    public void init() {
        _frame = new BufferedFrame( "Slider Demo" );
        _frame.addWindowListener( new Closer( this ) );

        _frame.setBackground( Color.lightGray );

        _frame.setLayout( new BorderLayout() );
        _createTestLayout();
        // Range 0 to 9 with value 0 matches the "0", "0" and "9" that the form fields start with.
        _model = new BoundedRangeModelImpl( 0, 9, 0 );

        _slider = new Slider();

        _slider.setModel( _model );
        _model.addPropertyChangeListener( this );
        _testPanel = new EwtComponent();
        _testPanel.setLayout( new BorderLayout() );
        _testPanel.add( _slider );
        _frame.add( _testPanel );
    }

    public void actionPerformed( ActionEvent e ) {
        Object  source = e.getSource();

        int     i = _getIntFromTextField( ( LWTextField ) source );

        if ( i != Integer.MIN_VALUE ) {
            if ( source == _value ) {
                _model.setValue( i );
            } else if ( source == _minSize ) {
                // A new bound replaces the whole model and keeps the other bound and the current
                // value; entering 5 as the minimum of a 0 to 9 model at value 3 calls
                // _setNewModel(5, 9, 3).
                _setNewModel( i, _model.getMaximum(),
                    _model.getValue() );
            } else if ( source == _maxSize ) {
                _setNewModel( _model.getMinimum(), i,
                    _model.getValue() );
            }

            _slider.repaint();
        }

        // Rewrites all three fields from the model, so rejected text reverts and the fields show
        // what the model actually holds.
        _updateFields();
    }

    public void propertyChange( PropertyChangeEvent pce ) {
        if ( pce.getPropertyName() == "value" ) {
            int newValue = _model.getValue();

            _value.setText( Integer.toString( newValue ) );
        }
    }

    public void itemStateChanged( ItemEvent e ) {
        if ( e.getSource() == _enabled ) {
            _slider.setEnabled( _enabled.getState() );
        }
    }

    public void start() {
        int width = getSize().width;

        // The frame's x is the applet's width plus 10, so a 290-wide applet places it at x 300.
        width += 10;

        _frame.setBounds( width, 10, 201, 100 );
        _frame.setVisible( true );
    }

    /**
     * Disposing frees the slider frame; Closer only hides it, so the frame lives on after a window
     * close until stop runs.
     */
    public void stop() {
        _frame.setVisible( false );
        _frame.dispose();
    }

    private void _updateFields() {
        int min = _model.getMinimum();
        int max = _model.getMaximum();
        int val = _model.getValue();

        _value.setText( Integer.toString( val ) );
        _minSize.setText( Integer.toString( min ) );
        _maxSize.setText( Integer.toString( max ) );
    }

    private static class Closer extends WindowAdapter {
        private Closer( SliderDemo sd ) {
            _sd = sd;
        }

        public void windowClosing( WindowEvent e ) {
            e.getWindow().setVisible( false );
        }

        private final SliderDemo _sd;
    }

    private void _createTestLayout() {
        GridBagLayout gbl = new GridBagLayout();

        this.setLayout( gbl );

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets( 2, 2, 2, 2 );

        gbc.insets = insets;

        LWLabel l = new LWLabel( "Current Value" );

        // RELATIVE makes each label the next-to-last cell and REMAINDER ends the row after its
        // field. Because gbc is reused, fill is set back to NONE for each label after the field
        // before it set HORIZONTAL.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbl.setConstraints( l, gbc );
        this.add( l );
        _value = new LWTextField( "0" );
        _value.addActionListener( this );
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints( _value, gbc );
        this.add( _value );

        l = new LWLabel( "Minimum Size" );
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints( l, gbc );
        this.add( l );
        _minSize = new LWTextField( "0" );
        _minSize.addActionListener( this );
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints( _minSize, gbc );
        this.add( _minSize );

        l = new LWLabel( "Maximum Size" );
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints( l, gbc );
        this.add( l );
        _maxSize = new LWTextField( "9" );
        _maxSize.addActionListener( this );
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints( _maxSize, gbc );
        this.add( _maxSize );


        _enabled = new LWCheckbox( "Enabled", true );
        _enabled.addItemListener( this );
        // The checkbox gets a row of its own and keeps the HORIZONTAL fill left by the maximum
        // field.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints( _enabled, gbc );
        this.add( _enabled );
    }

    private int _getIntFromTextField( LWTextField tf ) {
        String s = tf.getText();

        try {
            final Integer i = Integer.valueOf( s );

            return ( i.intValue() );
        } catch ( final NumberFormatException e ) {
            return ( Integer.MIN_VALUE );
        }
    }

    /**
     * The old model loses this listener first, so events from it can no longer overwrite _value;
     * the slider is then pointed at the new model.
     */
    private void _setNewModel( int newMin, int newMax, int newValue ) {
        if ( _model != null ) {
            _model.removePropertyChangeListener( this );
        }

        _model = new BoundedRangeModelImpl( newMin, newMax, newValue );
        _model.addPropertyChangeListener( this );
        _slider.setModel( _model );
    }

    // Top level frame that contains title bar and background for components
    private BufferedFrame _frame;

    // Test components declaration
    private Slider           _slider;
    /**
     * _setNewModel replaces this whenever a bound is edited, so code must read it fresh each time
     * rather than keep a reference.
     */
    private BoundedRangeModel _model;
    private LWTextField        _minSize;
    private LWTextField        _maxSize;
    private LWTextField        _value;

    private EwtComponent    _testPanel;
    private LWCheckbox         _enabled;
}
