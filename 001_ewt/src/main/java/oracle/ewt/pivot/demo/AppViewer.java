package oracle.ewt.pivot.demo;

import java.applet.Applet;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Standalone frame that hosts an applet at a fixed size and exits the process when the window
 * closes or 'q' is typed.
 */
class
AppViewer
  extends BufferedFrame
{
  AppViewer(
    Applet applet,
    int    width,
    int    height)
  {
    // Tell buffered frame how big it should be.   Make sure the demo
    // knows we're gonna give this demo this much real estate.
    setSize(width, height);

    // initialize the applet
    applet.init();

    // add it to this frame
    add(applet);

    // start the applet
    applet.start();

    // connect up listeners
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        stop();
      }
    });

    addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent e)
      {
        if ((e.getKeyChar() == 'q'))
          stop();
       }
    });

    // make it visible
    _applet = applet;
    setVisible(true);

  }

  public void
  stop()
  {
     // The applet is stopped before System.exit, so it gets its stop callback before the process
     // ends.
     _applet.stop();
     System.exit(0);
  }

  Applet _applet;

}
