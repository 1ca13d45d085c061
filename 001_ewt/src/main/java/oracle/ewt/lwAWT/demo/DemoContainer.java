package oracle.ewt.lwAWT.demo;

import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;

/**
 * Top level container for the demo.  Pressing F5 flips the reading
 * direction.
 */
class DemoContainer extends EwtContainer
{
  private final LWWidgetDemo demo;

  DemoContainer(LWWidgetDemo demo)
  {
    this.demo = demo;
  }

  public void postProcessKey(KeyEvent evt)
  {
    if (evt.getID() == KeyEvent.KEY_PRESSED)
    {
      if(evt.getKeyCode() == KeyEvent.VK_F5)
      {
        // 3 - dir swaps directions 1 and 2. validate then lays the container out again in the new
        // direction.
        int dir = getActualReadingDirection();

        // Switch between the two reading directions.
        setReadingDirection(3 - dir);
        validate();
        evt.consume();
      }
    }
  }


}
