/*
 * Lets the user pick a color with one slider and one text field per red, green and blue channel,
 * and shows the result on a bordered swatch. The three slider models hold the shared state. Moving
 * a slider reaches propertyChange, which repaints the swatch from all three models and rewrites
 * the fields. Pressing Enter in a field reaches actionPerformed, which parses and clamps all three
 * fields and pushes them into the models. init must run before any event arrives, since both
 * handlers use components that only _createComponents builds.
 */
package oracle.ewt.slider.demo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;

public class ColorPicker extends BufferedApplet implements ActionListener, PropertyChangeListener 
{
    /**
     * Runs the applet outside a browser by placing it in a 500 by 250 frame, then calling init and
     * start in that order before showing the frame.
     */
    public static void main(String[] args)
    {
        ColorPicker cp = new ColorPicker();

        BufferedFrame f = new BufferedFrame();
        f.setSize(500, 250);
        f.add(cp);
        cp.init();
        
        cp.start();
        f.show();
    }
    
    
    public void init()
    {
        // initialize the component attributes
        _createComponents();
        
        // layout the components
        _layoutComponents();
    }

    private LWLabel _redLabel;
    private LWLabel _greenLabel;
    private LWLabel _blueLabel;

    private Slider _redSlider;
    private Slider _greenSlider;
    private Slider _blueSlider;
    
    private ColorCanvas _colorCanvas;
    
    private LWTextField _redField;
    private LWTextField _greenField;
    private LWTextField _blueField;

    /**
     * All three fields are reread, not only the one that fired, so one Enter commits every edited
     * channel at once.
     */
    public void actionPerformed(ActionEvent e)
    {
        LWTextField oldField = (LWTextField)e.getSource();
        
        int r = _getIntFromTextField(_redField);
        int g = _getIntFromTextField(_greenField);
        int b = _getIntFromTextField(_blueField);

        // If any field fails to parse, no model or swatch changes; the closing _updateFields call
        // then writes the model values back, so text like "abc" reverts to the last good number.
        if ((r != Integer.MIN_VALUE) &&
            (g != Integer.MIN_VALUE) && 
            (b != Integer.MIN_VALUE))
        {

            // Clamping comes before building a Color, whose constructor rejects components outside
            // 0 to 255; typing 300 gives 255 and -5 gives 0.
            r  = _testColorValue(r);
            g  = _testColorValue(g);
            b  = _testColorValue(b);
            _redSlider.getModel().setValue(r);
            _greenSlider.getModel().setValue(g);
            _blueSlider.getModel().setValue(b);
            
            _colorCanvas.setBackground(new Color(r, g, b));
        }
        
        _updateFields();
    }
    
    public void propertyChange(PropertyChangeEvent pce)
    {
        if (pce.getPropertyName() == "value")
        {
            // Reads all three models rather than the event's value, so the swatch shows the full
            // color whichever slider moved.
            int r  = _redSlider.getModel().getValue();
            int g  = _greenSlider.getModel().getValue();
            int b  = _blueSlider.getModel().getValue();

            _colorCanvas.setBackground(new Color(r, g, b));
            _updateFields();
        }
    }
    
    /**
     * Swatch that fills its whole area with its background color and outlines it in black; it asks
     * for 75 by 75 pixels and reports the same as its minimum.
     */
    private static class ColorCanvas extends LWComponent 
    {
        private ColorCanvas(ColorPicker cp)
        {
            _picker = cp;

        }
        
        public void paint(Graphics g)
        {
            Dimension d = getSize();
            
            g.setColor(getBackground());
            g.fillRect(0, 0, d.width, d.height);
            
            g.setColor(Color.black);
            // One pixel comes off each size so the right and bottom edges of the outline fall
            // inside the component; a 75 by 75 swatch draws its border from 0 to 74.
            g.drawRect(0, 0, d.width - 1, d.height - 1);
        }
        
        public Dimension getPreferredSize()
        {
            return new Dimension(75,75);
        }
        
        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }
        
        /**
         * Repainting here makes each color change show at once, since both handlers only set the
         * background.
         */
        public void setBackground(Color c)
        {
            super.setBackground(c);
            repaint();
        }
        
        /**
         * Paints straight through without clearing first, which works because paint covers every
         * pixel.
         */
        public void update(Graphics g)
        {
            paint(g);
        }
        
        private final ColorPicker _picker;
    }
    
    private int _testColorValue(int i)
    {
        if (i < 0)
            i = 0;
        else if (i > 255)
            i = 255;
        
        return i; 
    }
    
    private void _updateFields()
    {
        int r  = _redSlider.getModel().getValue();
        int g  = _greenSlider.getModel().getValue();
        int b  = _blueSlider.getModel().getValue();

        _redField.setText(Integer.toString(r));
        _greenField.setText(Integer.toString(g));
        _blueField.setText(Integer.toString(b));
    }
        
    /**
     * Integer.MIN_VALUE marks a field that does not hold a decimal integer, so a field that really
     * holds -2147483648 is also treated as invalid.
     */
    private int _getIntFromTextField(LWTextField tf)
    {
        String s = tf.getText();
        
        try 
        {
            final Integer i = Integer.valueOf(s);
            
            return (i.intValue());
        }
        catch (final NumberFormatException e)
        {
            return (Integer.MIN_VALUE);
        }
    }
    
    private void _createComponents()
    {
        // create the 3 sliders
        BoundedRangeModelImpl sliderModel1 = 
            new BoundedRangeModelImpl(0, 255, 0);
        sliderModel1.addPropertyChangeListener(this);
        _redSlider = new Slider();
        _redSlider.setModel(sliderModel1);
        _redLabel = new LWLabel("Red:");
        _redLabel.setLabelFor(_redSlider);
        
        BoundedRangeModelImpl sliderModel2 = 
            new BoundedRangeModelImpl(0, 255, 0);
        sliderModel2.addPropertyChangeListener(this);
        _greenSlider = new Slider();
        _greenSlider.setModel(sliderModel2);
        _greenLabel = new LWLabel("Green:");
        _greenLabel.setLabelFor(_greenSlider);

        BoundedRangeModelImpl sliderModel3 = 
            new BoundedRangeModelImpl(0, 255, 0);
        sliderModel3.addPropertyChangeListener(this);
        _blueSlider = new Slider();
        _blueSlider.setModel(sliderModel3);
        _blueLabel = new LWLabel("Blue:");
        _blueLabel.setLabelFor(_blueSlider);
        
        // create the canvas to show the color
        _colorCanvas = new ColorCanvas(this);
        _colorCanvas.setBackground(new Color(0, 0, 0));
        
        // the data entry fields
        _redField = new LWTextField("0", 4);
        _redField.addActionListener(this);
        
        _greenField = new LWTextField("0", 4);
        _greenField.addActionListener(this);
        
        _blueField = new LWTextField("0", 4);
        _blueField.addActionListener(this);
    }
    
    private void _layoutComponents()
    {
        GridBagConstraints gbc;
        
        Container slidersAndLabels = new LWComponent();
        GridBagLayout gbl = new GridBagLayout();
        
        // gbc and sliderConstraints are identical one-column constraints; only last, with
        // REMAINDER, ends a row, giving three rows of label, slider and field.
        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        
        GridBagConstraints sliderConstraints = new GridBagConstraints();
        sliderConstraints.gridwidth = 1;
        
        GridBagConstraints last = new GridBagConstraints();
        last.gridwidth = GridBagConstraints.REMAINDER;
        
        slidersAndLabels.setLayout(gbl);
        
        gbl.setConstraints(_redLabel, gbc);
        slidersAndLabels.add(_redLabel);

        gbl.setConstraints(_redSlider, sliderConstraints);
        slidersAndLabels.add(_redSlider);

        gbl.setConstraints(_redField, last);
        slidersAndLabels.add(_redField);

        gbl.setConstraints(_greenLabel, gbc);
        slidersAndLabels.add(_greenLabel);

        gbl.setConstraints(_greenSlider, sliderConstraints);
        slidersAndLabels.add(_greenSlider);
        
        gbl.setConstraints(_greenField, last);
        slidersAndLabels.add(_greenField);

        gbl.setConstraints(_blueLabel, gbc);
        slidersAndLabels.add(_blueLabel);

        gbl.setConstraints(_blueSlider, sliderConstraints);
        slidersAndLabels.add(_blueSlider);

        gbl.setConstraints(_blueField, last);
        slidersAndLabels.add(_blueField);

        // The control grid and the swatch share one container, which is the only child this code
        // adds to the applet.
        Container mainLayout = new LWContainer();
        
        mainLayout.add(slidersAndLabels);
        mainLayout.add(_colorCanvas);
        add(mainLayout);
    }
}
