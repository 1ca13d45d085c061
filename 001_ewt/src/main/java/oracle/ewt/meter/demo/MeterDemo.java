package oracle.ewt.meter.demo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.timer.Periodic;
import oracle.ewt.timer.Timer;

/**
 *
 * Simple demo that shows a Meter updating its state via a Timer and
 * PushButton callbacks.
 *
 **/
public class MeterDemo extends BufferedApplet
    implements Runnable, ActionListener, PropertyChangeListener
{

/**
 * Standard main like Java program execution
 *
 **/
  public static void main(String[] args)
  {
    MeterDemo app = new MeterDemo();

    // Our container is a BufferedFrame, a heavyweight container you
    // can add lightweights to.
    BufferedFrame container = new BufferedFrame();

    // If you use a user interface view arg it must be the first arg.
    if ( args.length > 0 )
      app._type = args[0];
    else
      app._type = "Meter";

    container.setSize(200, 250);
    container.add(app);

    app.init();
    app.start();
    // Frame component contains a Meter and two PushButtons component
    container.show();
  }

/**
 * Applet initialization.
 *
 **/
  public void init()
  {
    // Without a view type from main, read it from the applet parameter
    if ( _type == null )
      _type = getParameter("type");

    // Frame contains a BoundedRangeModel, a Meter, two PushButtons
    // and a current value field.
    GridBagLayout gbLayout = new GridBagLayout();
    setLayout(gbLayout);
    GridBagConstraints gbConstraints = new GridBagConstraints();
    gbConstraints.insets = new Insets(2, 2, 2, 2);
    gbConstraints.weightx = 1.0;

    _startButton = new PushButton("Start Meter");
    _startButton.addActionListener(this);
    gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_startButton, gbConstraints);
    add(_startButton);

    _stopButton = new PushButton("Stop Meter");
    _stopButton.addActionListener(this);
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_stopButton, gbConstraints);
    add(_stopButton);

    LWLabel valueLabel = new LWLabel("Current Value");
    gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
    gbLayout.setConstraints(valueLabel, gbConstraints);
    add(valueLabel);

    _value = new LWTextField("0");
    // The text field shares this listener, but actionPerformed ignores any source other than the
    // two buttons.
    _value.addActionListener(this);
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_value, gbConstraints);
    add(_value);


    // A model from 0 to 9 starting at 0, shared by the meter and the value field.
    _model = new BoundedRangeModelImpl(0, 9, 0);
    Meter meter;
    // Any type other than "ProgressBar", including the default "Meter" and a null type from a
    // missing applet parameter, builds a plain Meter.
    if ( "ProgressBar".equals(_type) )
      meter = new ProgressBar(_model);
    else
      meter = new Meter(_model, null);

    _model.addPropertyChangeListener(this);
    gbConstraints.insets = new Insets(20, 2, 20, 2);
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    // A grid height of 10 lets the meter span several rows below the value field.
    gbConstraints.gridheight = 10;
    gbConstraints.fill = GridBagConstraints.NONE;
    gbConstraints.ipadx = 100;
    // Only the round Meter gets extra height; the progress bar keeps just horizontal padding.
    if ( !"ProgressBar".equals(_type) )
      gbConstraints.ipady = 100;
    gbLayout.setConstraints(meter, gbConstraints);
    add(meter);

    // Create Timer, but don't schedule it until the meter is started
    _timer = new oracle.ewt.timer.Periodic(this, _timerSpeed);
  }

/**
 * Override start method to start Timer.
 *
 **/
  public void start()
  {
    _startMeter();
  }

/**
  * Implement Runnable helper method to simulate lengthy executions of
  * thread-prone code by updating Meter value.
  *
  **/
  public void run()
  {
    int newValue = _model.getValue() + 1;
    // The timer is cancelled once the value would pass the maximum; setValue still gets the
    // over-range value and the model decides what to do with it. With range 0 to 9 and 500 ms per
    // tick, a full run takes about 5 seconds.
    if ( newValue > _model.getMaximum() )
      _timer.cancel();
    _model.setValue(newValue);
  }

/**
 * Start/Stop Meter based on button clicks.
 *
 **/
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    if ( source == _startButton )
      _startMeter();
    else if ( source == _stopButton )
      _timer.cancel();
  }

/**
 * Update UI if needed by model changes.
 *
 **/
    public void propertyChange(PropertyChangeEvent evt)
    {
      String changedProperty = evt.getPropertyName();

      // Identity comparison relies on the model firing the interned literal "value" as its
      // property name.
      if ( changedProperty == "value" )
      {
        int meterValue = _model.getValue();
        _value.setText(Integer.toString(meterValue));
      }
    }


/**
 * Helper method to call Meter startup code.
 *
 **/
  private void _startMeter()
  {
    // Restarting always rewinds to the minimum, so pressing Start mid-run begins again from 0.
    _model.setValue(_model.getMinimum());
    _timer.schedule(_timerSpeed);
  }


  // Demo Meter component.
  private BoundedRangeModel _model;

  // timer to manage Meter state
  private Timer _timer;
  private int _timerSpeed = 500;

  // Buttons to start/stop Meter; current value indicator
  private PushButton _startButton;
  private PushButton _stopButton;
  private LWTextField _value;

  // view type, e.g, Meter or ProgressBar.
  private String _type = null;
}
