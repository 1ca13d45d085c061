package oracle.ewt.spinBox.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.graphics.ArrowUtils;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.iterator.ArrayIterator;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.BuddyImage;
import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A demo of EWT buttons, spin buttons and spin boxes. The left half holds the two button groups
 * and the right half the spin boxes. A scrolling label along the bottom describes whichever group
 * the mouse enters.
 */
public class IconApplet extends BufferedApplet
implements ActionListener, SpinButtonListener
{
  /**
   * Stand-alone run method.  Shows two copies of the applet, each in
   * its own frame, placed side by side.
   */

  public static void main(String[] args)
  {
    IconApplet applet = new IconApplet();
    BufferedFrame frame = new BufferedFrame();

    frame.add(applet);
    // init runs after the applet is in the frame, and pack comes after init so the frame is sized
    // to the components init adds.
    applet.init();
    
    frame.pack();
    frame.setVisible(true);

    // get the location so we can position the next applet
    Point oFrameLoc = frame.getLocation();
    // Location and size are read after pack and setVisible, so the second frame starts exactly at
    // the first frame's right edge.
    Dimension dim = frame.getSize();
    
    applet = new IconApplet();
    // The second copy differs only in its background, taken from the look and feel's darkIntensity
    // colour.
    applet.setBackground(UIManager.getColor("darkIntensity"));
    frame = new BufferedFrame();

    frame.add(applet);
    applet.init();
    
    frame.pack();
    frame.setLocation(oFrameLoc.x+dim.width,oFrameLoc.y);
    frame.setVisible(true);
  }

  public void init()
  {
    Image redBall = ImageUtils.getImageResource(getClass(), 
		                                "images/red-ball.gif");
    Image blueBall = ImageUtils.getImageResource(getClass(), 
	                                         "images/blue-ball.gif");
    Image purpleBall = ImageUtils.getImageResource(getClass(), 
			                           "images/magenta-ball.gif");
    Image orangeBall = ImageUtils.getImageResource(getClass(), 
		                                   "images/yellow-ball.gif");
    ImageUtils.loadImages(new Image[] {redBall, blueBall, purpleBall,
	                                   orangeBall});
    setLayout(new BorderLayout());

    EwtComponent container = new EwtComponent();

    add("Center",container);
    container.setLayout(new GridLayout(1,2));

    EwtComponent leftSide = new EwtComponent();
    EwtComponent rightSide = new EwtComponent();

    // The three group containers are kept so mouseEntered can tell which group an event came from
    // by comparing parents.
    _spinBoxes = rightSide;
    rightSide.setLayout(new MyVerticalLayout(5));
    
    container.add(leftSide);
    container.add(rightSide);
    
    container.setBorderPainter(new SeparatorBorderPainter(2, true, 1));

    leftSide.setLayout(new GridLayout(2,1,0,10));

    EwtComponent bb = new EwtComponent();
    leftSide.add(bb);
    
    _basicButtons = bb;
    bb.setBorderPainter(UIManager.createGroupBoxPainter(
		                 "Basic Buttons"));
    bb.setLayout(new GridLayout(4,1));
    bb.add(new LWLabel("Basic EwtButtons:"));
    Container l = new LWContainer();

    bb.add(l);

    Container c = new LWContainer();
    l.add(c);
    
    PushButton b = new PushButton();
    b.setImage(redBall);
    b.addActionListener(this);
    c.add(b);
    
    b = new PushButton();
    b.setImage(redBall);
    b.addActionListener(this);
    b.setEnabled(false);
    c.add(b);
    
    b = new PushButton("Hi there!");
    b.addActionListener(this);
    c.add(b);
    
    bb.add(new LWLabel("EwtButtons with Arrows:"));
	
    l = new LWContainer();
    bb.add(l);

    // left arrow
    b = new PushButton();
    b.setImage(ArrowUtils.getLeftArrow());
    l.add(b);
    
    // right arrow
    b = new PushButton();
    b.setImage(ArrowUtils.getRightArrow());
    l.add(b);
    
    // down arrow
    b = new PushButton();
    b.setImage(ArrowUtils.getDownArrow());
    l.add(b);
    
    // up arrow
    b = new PushButton();
    b.setImage(ArrowUtils.getUpArrow());
    l.add(b);
    
    bb = new EwtComponent();
    leftSide.add(bb);

    _spinButtons = bb;
    bb.setLayout(new FlowLayout());
    bb.setBorderPainter(UIManager.createGroupBoxPainter("Spin Buttons"));
    
    // first one is an increment spin button
    bb.add(new SpinButton(true));

    // this one is a decrement one
    bb.add(new SpinButton(false));
    
    // for this one, we're going to create a TextField and hook up the SpinButton
    // ourselves
    _field = new LWTextField("100", 3);
    // The field is read-only, so its text changes only through spinButtonSpinning. That keeps it a
    // parseable integer, starting from 100.
    _field.setEditable(false);
    bb.add(_field);
    
    // this SpinButton uses that same TextField
    _spinbutton = new SpinButton(true);
    _spinbutton.setEnabled(true);       // enabled, so its spins reach the field
    _spinbutton.addSpinButtonListener(this);    // our applet is the listener
    bb.add(_spinbutton);
    
    // now we create the SpinBoxes
    NumericSpinBox spinBox = new NumericSpinBox(200,300);
    
    
    spinBox.getAccessibleContext().setAccessibleName(
                                     "numeric spin box");
    // Starts at the lower end of the 200 to 300 range given to the spin box.
    spinBox.setIntValue(200);
    
    rightSide.add(spinBox);

    // this one uses an ArrayIterator over some String messages - that
    // iterator wraps around at the ends.
    String[] stuff = {"January", "February", "March","April","May",
      "June"};
    // true makes the iterator wrap from the last month back to the first, and the reverse.
    ArrayIterator iterator = new ArrayIterator(stuff, true);
    BuddyTextField textField = new BuddyTextField();
    textField.setColumns(8);
    
    LWComponent tb = new SpinBox(textField, iterator);
    tb.getAccessibleContext().setAccessibleName(
		             "text spin box");
    rightSide.add(tb);

    // this one uses a BuddyImage attached to an ArrayIterator over images;
    // this iterator does not wrap around
    SpinBox ib = new SpinBox(new BuddyImage(), new ArrayIterator(new
								 Image[] {redBall, blueBall, purpleBall, orangeBall},
								 false));
    ib.setAccelerator(SpinAccelerator.createDefaultAccelerator(4));
    rightSide.add(ib);
    ib.getAccessibleContext().setAccessibleName("image spin box");
    
    // to demonstrate the above guys, we use a MultiLineLabel
    MultiLineLabel ml = new MultiLineLabel(
		                     WordWrapper.getTextWrapper(),
                                     "Move the mouse around to get descriptions." +
				     "\n\n\n\n\n\n\n");

    _mlLabel = ml;

    ScrollBox box = new ScrollBox(ml, 0, 0);

    add("South",box);
        
    // we'll add a mouselistener to all of the top-level components
    // so that for each one, we can provide a message to the user
        
    MyMouseAdapter adapter = new MyMouseAdapter(this);

    _mouseAdapter = adapter;
    
    // traverse the component tree
    _addMouseListenerTree(_spinBoxes,adapter);
    _addMouseListenerTree(_basicButtons,adapter);
    _addMouseListenerTree(_spinButtons,adapter);
  }

  // add the mouse listener to the component tree driven by this one
  
  private void _addMouseListenerTree(Component c, MouseListener m)
  {
    // Listeners go only on components present when this runs, so it is called after each group is
    // fully built. Every descendant gets one because AWT reports mouse entry on the component
    // under the pointer, not on its parent.
    c.addMouseListener(m);
    if(c instanceof Container)
    {
      Component[] comps = ((Container)c).getComponents();

      for(int i = 0; i < comps.length; i++)
        _addMouseListenerTree(comps[i],m);
    }
  }

  /**
   * Notification that the applet has had its HWPeer assigned.
   * We now have enough to do a preferred layout.
   */
		
  public void addNotify()
  {
    super.addNotify();
    // validate comes after super.addNotify so the layout runs with the peer in place.
    validate();
  }

  // for the EwtButtons - they're just well behaved EwtButtons.
		
  public void actionPerformed(ActionEvent event)
  {
    System.out.println("Got action event: "+event);
  }

  // for the SpinButton on the right of the _spinButtons EwtContainer -
  // here we fake up the updating of the TextField to its left

  public void spinButtonSpinning(SpinButtonEvent event)
  {
    // Only events with ID 2000 change the value: type 1 adds one and any other type subtracts one.
    // No bounds apply, so the count can run past what the three-column field shows.
    if(event.getID() == SpinButtonEvent.SPINNING)
    {
      // parseInt throws NumberFormatException on non-integer text. That is avoided because the
      // read-only field holds only values written here.
      int val = Integer.parseInt(_field.getText());
				
      if(event.getType() == SpinButtonEvent.INCREMENT)
	val++;
      else
        val--;
				
      _field.setText(Integer.toString(val));
    }
  }
	
  /**
   * Called by our MyMouseAdapter for the components of the top-level
   * demo groups
   */

  public void mouseEntered(MouseEvent event)
  {
    // The cast holds because _addMouseListenerTree attaches the adapter only to Components.
    Component c = (Component)event.getSource();

    // walk up the parent chain so that we understand which
    // group the source belongs to

    while(c != null)
    {

      // The nearest enclosing group wins. If none is found before the root's null parent, the
      // label keeps its previous text.
      if(c == _basicButtons)
      {
        _mlLabel.setText(
                     "EwtButtons provide a flexible method for displaying " +
		     "varied content inside a button.  We supply both the ImageContent " +
		     "and TextContent classes.  Below, we show four EwtButtons " +
		     "initialized with arrow images, created by our ArrowUtils class." +
		     "\n\nEwtButtons deliver ActionEvents, just like the standard AWT Button," +
		     " but they don't use the label as the \"what\" of the event.");
        break;
      }
      
      if(c == _spinButtons)
      {
        _mlLabel.setText("SpinButtons provide a simple up/down or left/right " +
			 "arrow widget.  They're built on top of EwtButton, but you don't " +
			 "need to know that.  Just track the INCREMENT and DECREMENT " +
			 "SpinButtonEvents that they produce.  I've included an example " +
			 "of manually hooking up a TextField to a SpinBox; in practice, " +
			 "you'd just use a SpinBox - like on the right side.");
        break;
      }
		
      if(c == _spinBoxes)
      {
        _mlLabel.setText("SpinBoxes put this all together.  They associate an " +
			 "Iterator object, which defines the values over which the " +
			 "SpinBox ranges, with a SpinBuddy, which displays those values. " +
			 " I've included three examples here.  The first uses a " +
			 "NumericIterator with a BuddyTextField;  note the acceleration " +
			 "it provides as you hold down the mouse.  The second attaches an " +
			 "ArrayIterator with 6 strings to a BuddyTextField - note that it " +
			 "wraps around;  that behavior is an optional behavior of " +
			 "ArrayIterator.  The third SpinBox also uses an ArrayIterator " +
			 "(this time non-wrapping) with a BuddyImage.");
        break;
      }

      c = c.getParent();
    }
  }
    
  private LWTextField _field;
  private SpinButton _spinbutton;
  private MultiLineLabel _mlLabel;
  private Container _basicButtons;
  private Container _spinButtons;
  private Container _spinBoxes;
  private MyMouseAdapter _mouseAdapter;
}
