package oracle.ewt.meter.demo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.meter.BusyBar;

/**
 * Simple demo that shows a BusyBar being stopped and started through
 * PushButton callbacks.
 *
 **/
public class BusyBarDemo extends BufferedApplet
    implements ActionListener
{

/**
 * Standard main like Java program execution
 *
 **/
  public static void main(String[] args)
  {
    BusyBarDemo app = new BusyBarDemo();

    // Our container is a BufferedFrame, a heavyweight container you
    // can add lightweights to.
    BufferedFrame container = new BufferedFrame();
    container.setSize(200, 150);
    container.add(app);

    // Outside a browser init and start are called by hand, in the order an applet host would use.
    app.init();
    app.start();
    // Frame component contains a BusyBar and two PushButtons component
    container.show();
  }

/**
 * Applet initialization.
 *
 **/
  public void init()
  {
    GridBagLayout gbLayout = new GridBagLayout();
    setLayout(gbLayout);

    GridBagConstraints gbConstraints = new GridBagConstraints();
    gbConstraints.insets = new Insets(2, 2, 2, 2);
    gbConstraints.weightx = 1.0;

    _startButton = new PushButton("Start BusyBar");
    _startButton.addActionListener(this);
    // RELATIVE makes the start button the next-to-last cell, so the stop button with REMAINDER
    // finishes the same row.
    gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_startButton, gbConstraints);
    add(_startButton);

    _stopButton = new PushButton("Stop BusyBar");
    _stopButton.addActionListener(this);
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_stopButton, gbConstraints);
    add(_stopButton);

    _busy = new BusyBar();
    // REMAINDER puts the busy bar on a row of its own below the two buttons.
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(_busy, gbConstraints);
    add(_busy);
  }

  public void start()
  {
    // The bar begins running as soon as the demo starts, before either button is pressed.
    _busy.start();
  }

/**
 * Start/Stop BusyBar based on button clicks.
 *
 **/
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    // One listener serves both buttons, so the source decides whether to start or stop.
    if ( source == _startButton )
      _busy.start();
    else if ( source == _stopButton )
      _busy.stop();
  }

/**
 * Demo BusyBar component.
 *
 **/
  private BusyBar _busy;

/**
 * Buttons to start/stop BusyBar.
 *
 **/
  private PushButton _startButton;
  private PushButton _stopButton;

}
