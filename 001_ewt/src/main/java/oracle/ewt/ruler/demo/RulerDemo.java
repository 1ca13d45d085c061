/*
 * Builds a ruler demo in two windows: a separate frame where a horizontal and a vertical ruler
 * frame a scroll box holding an image, and the applet area with one group box of controls per
 * ruler. init must run before start and stop, because it creates the frame those two show and
 * hide. Text fields push marker and scroll positions into the rulers, and the rulers' property
 * changes write their positions back into the same fields. Mouse moves over the rulers or the
 * image move the markers. Scrollbar moves scroll the matching ruler.
 */
package oracle.ewt.ruler.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.ruler.Ruler;
import oracle.ewt.ruler.RulerStyle;
import oracle.ewt.ruler.Tick;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**  A simple test harness for the Ruler classes */
public class RulerDemo extends BufferedApplet
                       implements ActionListener, ItemListener,
                                  PropertyChangeListener
{
///////////////////////////////////////////////////////////////
// Static Methods

  public static void main(String[] args)
  {
    // Runs the applet without a browser by hosting it in a BufferedFrame and calling init and
    // start by hand, in the order a browser would.
    RulerDemo appl = new RulerDemo();
    BufferedFrame f = new BufferedFrame();

    f.setSize(300, 250);
    f.add(appl, BorderLayout.CENTER);
    appl.init();
    appl.start();

    f.show();
  }


///////////////////////////////////////////////////////////////
// Applet Methods

  public void init()
  {
    // The ruler frame is built once here and only shown or hidden afterwards, so start and stop
    // can run repeatedly without rebuilding any components.
    _createRulerFrame();
    _createTestLayout();
  }

  public void start()
  {
    // Place and display the ruler frame
    _frame.setBounds(100, 10, 300, 300);
    // The ruler frame is its own top-level window, so the applet has to show it here and hide it
    // in stop.
    _frame.setVisible(true);
  }

  public void stop()
  {
    _frame.setVisible(false);
  }


///////////////////////////////////////////////////////////////
// Listener Methods

  public void actionPerformed(ActionEvent e)
  {
    // Only the four LWTextFields register this listener, so the cast holds. The source field then
    // decides which ruler and which property get the number.
    LWTextField field = (LWTextField) e.getSource();
    // Non-numeric text comes back as null after _getNumber has cleared the field, and nothing
    // changes. intValue truncates toward zero, so "12.7" sets 12 and "-3.9" sets -3.
    Number num = _getNumber(field);

    if (num == null)
      return;

    int value = num.intValue();

    // A scroll value goes to both the ruler and the scroll box. The box keeps its current position
    // on the other axis, so the ticks and the image stay aligned.
    if (field == _hScrollPosition)
    {
      _hRuler.setScrollPosition(value);
      Point p = _scrollBox.getScrollPosition();
      _scrollBox.setScrollPosition(value, p.y);
    }
    else if (field == _vScrollPosition)
    {
      _vRuler.setScrollPosition(value);
      Point p = _scrollBox.getScrollPosition();
      _scrollBox.setScrollPosition(p.x, value);
    }
    else if (field == _hMarkerPosition)
      _hRuler.setMarkerPosition(value);
    else if (field == _vMarkerPosition)
      _vRuler.setMarkerPosition(value);
  }

  public void itemStateChanged(ItemEvent e)
  {
    Object src = e.getSource();

    // Each checkbox shows or hides the numbers only on its own ruler.
    if (src == _hShowNumbers)
    {
      boolean state = _hShowNumbers.getState();
      _hRuler.setShowNumbers(state);
    }
    else if (src == _vShowNumbers)
    {
      boolean state = _vShowNumbers.getState();
      _vRuler.setShowNumbers(state);
    }
    else if ((src == _hStyleChoice) || (src == _vStyleChoice))
    {
      // Only the SELECTED change applies a style, so a deselect event never applies one twice.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        // The index follows the order the items were added in the panels. For example, 3 ("Every
        // 20 Pixels") picks the twenty-pixel style, and any index other than 0, 1 or 3 falls
        // through to the pica branch.
        int          sel    = ((LWChoice) src).getSelectedIndex();
        RulerStyle   style  = null;
        boolean      shownm = true;

        if (sel == _INCHES)
          style = RulerStyle.getInches();
        else if (sel == _MM)
          style = RulerStyle.getMillimeters();
        else if (sel == _TWENTYPIXEL)
          style = _getTwentyPixelStyle();
        else
        {
          // Picas are the one style shown without numbers.
          style = _getPicaStyle();
          shownm = false;
        }

        // The checkbox is reset along with the ruler, so its tick mark matches the number setting
        // the new style forces.
        if (src == _hStyleChoice)
        {
          _hRuler.setRulerStyle(style);
          _hRuler.setShowNumbers(shownm);
          _hShowNumbers.setState(shownm);
        }
        else
        {
          _vRuler.setRulerStyle(style);
          _vRuler.setShowNumbers(shownm);
          _vShowNumbers.setState(shownm);
        }
      }
    }
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    String propName = e.getPropertyName();

    // Marker changes are copied back into the text field whether they came from typing or from
    // mouse tracking.
    if (propName == "markerPosition")
    {
      Integer newValue = (Integer) e.getNewValue();

      // This listener is registered only on the two rulers, so any source other than _hRuler is
      // taken to be the vertical ruler.
      if (e.getSource() == _hRuler)
        _hMarkerPosition.setText(newValue.toString());
      else
        _vMarkerPosition.setText(newValue.toString());
    }
    else if (propName == "scrollPosition")
    {
      // Scroll changes come from typed values or from Scroller, and are mirrored into the scroll
      // text fields the same way.
      Integer newValue = (Integer) e.getNewValue();

      if (e.getSource() == _hRuler)
        _hScrollPosition.setText(newValue.toString());
      else
        _vScrollPosition.setText(newValue.toString());
    }
  }


///////////////////////////////////////////////////////////////
// Private Methods

  private void _createTestLayout()
  {
    // Create the horizontal and vertical panels
    EwtComponent p1 = _createHorizontalPanel();
    // Each panel takes one cell of a one-row, two-column grid: horizontal controls on the left,
    // vertical on the right.
    EwtComponent p2 = _createVerticalPanel();

    // Add these panels to this layout
    setLayout(new GridLayout(1, 2));
    add(p1);
    add(p2);
  }

  /**
   * With gridwidth REMAINDER on every control, each label and control sits on its own row. One
   * constraints object can be reused because GridBagLayout.setConstraints stores a copy.
   */
  private EwtComponent _createHorizontalPanel()
  {
    EwtComponent panel = new EwtComponent();
    panel.setBorderPainter(UIManager.createGroupBoxPainter("Horizontal Ruler"));

    GridBagLayout l = new GridBagLayout();
    panel.setLayout(l);
    GridBagConstraints g = new GridBagConstraints();
    g.insets = new Insets(2, 2, 2, 2);

    // Position the text field that controls the marker position
    LWLabel label = new LWLabel("Marker Position");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    _hMarkerPosition = new LWTextField("-1", 10);
    _hMarkerPosition.addActionListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_hMarkerPosition, g);
    panel.add(_hMarkerPosition);

    // Position the checkbox that controls showing the numbers
    _hShowNumbers = new LWCheckbox("Show Numbers", true);
    _hShowNumbers.addItemListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_hShowNumbers, g);
    panel.add(_hShowNumbers);

    // Position the choice control for selecting the tick distance
    label = new LWLabel("Tick Style");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    // The item order must match _INCHES, _MM, _PICA and _TWENTYPIXEL, which itemStateChanged
    // compares the selected index against.
    _hStyleChoice = new LWChoice();
    _hStyleChoice.add("Inches");
    _hStyleChoice.add("Millimeters");
    _hStyleChoice.add("Picas");
    _hStyleChoice.add("Every 20 Pixels");
    _hStyleChoice.addItemListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_hStyleChoice, g);
    panel.add(_hStyleChoice);

    // Position the text field that sets the scroll position
    label = new LWLabel("Scroll Position");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    // The field starts at 0, matching a scroll box that has not yet been scrolled.
    _hScrollPosition = new LWTextField("0", 10);
    _hScrollPosition.addActionListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_hScrollPosition, g);
    panel.add(_hScrollPosition);

    return panel;
  }

  /**
   * Mirrors _createHorizontalPanel, but fills the vertical fields and is wired to the vertical
   * ruler.
   */
  private EwtComponent _createVerticalPanel()
  {
    EwtComponent panel = new EwtComponent();
    panel.setBorderPainter(UIManager.createGroupBoxPainter("Vertical Ruler"));

    GridBagLayout l = new GridBagLayout();
    panel.setLayout(l);
    GridBagConstraints g = new GridBagConstraints();
    g.insets = new Insets(2, 2, 2, 2);

    // Position the text field that controls the marker position
    LWLabel label = new LWLabel("Marker Position");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    _vMarkerPosition = new LWTextField("-1", 10);
    _vMarkerPosition.addActionListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_vMarkerPosition, g);
    panel.add(_vMarkerPosition);

    // Position the checkbox that controls showing the numbers
    _vShowNumbers = new LWCheckbox("Show Numbers", true);
    _vShowNumbers.addItemListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_vShowNumbers, g);
    panel.add(_vShowNumbers);

    // Position the choice control for selecting the tick distance
    label = new LWLabel("Tick Style");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    // The same item order as the horizontal choice, so both share the index constants.
    _vStyleChoice = new LWChoice();
    _vStyleChoice.add("Inches");
    _vStyleChoice.add("Millimeters");
    _vStyleChoice.add("Picas");
    _vStyleChoice.add("Every 20 Pixels");
    _vStyleChoice.addItemListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_vStyleChoice, g);
    panel.add(_vStyleChoice);

    // Position the text field that sets the scroll position
    label = new LWLabel("Scroll Position");
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(label, g);
    panel.add(label);

    _vScrollPosition = new LWTextField("0", 10);
    _vScrollPosition.addActionListener(this);
    g.gridwidth = GridBagConstraints.REMAINDER;
    l.setConstraints(_vScrollPosition, g);
    panel.add(_vScrollPosition);

    return panel;
  }

  /**
   * Builds the ruler frame and connects its listeners: mouse motion on each ruler, property
   * changes back to this demo, and scrollbar adjustments to the rulers.
   */
  private void _createRulerFrame()
  {
    // Create a frame & rulers
    _frame = new BufferedFrame("Ruler Demo");
    _hRuler = new Ruler(true);
    _hRuler.addMouseMotionListener(new HTracker(this));
    _hRuler.addPropertyChangeListener(this);
    _vRuler = new Ruler(false);
    _vRuler.addMouseMotionListener(new VTracker(this));
    _vRuler.addPropertyChangeListener(this);

    // The image path is resolved against the applet's document base.
    Image i = getImage(getDocumentBase(), "images/dilbert.gif");

    // Ensure the image is ready to be painted
    prepareImage(i, this);

    // Create an image canvas to display
    ImageCanvas canvas = new ImageCanvas(i);
    // Create a scroll box to manage it
    _scrollBox = new ScrollBox(canvas);

    // Register as a mouse motion listener with the canvas supplied
    // to the scroll box and with its scrollbars.
    Tracker t = new Tracker(this);
    // One Tracker serves the canvas and both of its scrollbars. It adds the source component's
    // location to the event point, so all three report positions in their parent's coordinates.
    canvas.addMouseMotionListener(t);
    ((Component) canvas.getHAdjustable()).addMouseMotionListener(t);
    ((Component) canvas.getVAdjustable()).addMouseMotionListener(t);

    // To demonstrate scrolling of rulers, add custom
    // listeners to the scroll box's horizontal and
    // vertical scrollbars.
    _scrollBox.addHAdjustmentListener(new Scroller(_hRuler));
    // Each axis gets its own Scroller, so horizontal scrolling moves only _hRuler and vertical
    // scrolling moves only _vRuler.
    _scrollBox.addVAdjustmentListener(new Scroller(_vRuler));

    // DemoPanel lays out its children by index, so the rulers and the box must be added in exactly
    // this order: horizontal ruler 0, vertical ruler 1, scroll box 2.
    EwtComponent panel = new DemoPanel(this);
    panel.setLayout(null);
    panel.add(_hRuler);
    panel.add(_vRuler);
    panel.add(_scrollBox);
    _frame.add(panel, BorderLayout.CENTER);
  }

  /**
   * Parsing with Double accepts decimals and exponents such as "1e2". On a NumberFormatException
   * the field is emptied and null tells the caller to ignore the input.
   */
  private Number _getNumber(LWTextField field)
  {
    String text = field.getText();

    try
    {
      return Double.valueOf(text);
    }
    catch (NumberFormatException nfe)
    {
    }

    // Clear out the field
    field.setText("");
    // Return null
    return null;
  }

  /**
   * The style is built on the first request and cached, so every later pica selection reuses the
   * same RulerStyle.
   */
  private RulerStyle _getPicaStyle()
  {
    if (_picaStyle == null)
    {
      Tick[] ticks = new Tick[3];

      // The pica style uses three tick levels.
      ticks[0] = new Tick(75, 100);
      ticks[1] = new Tick(50, 50);
      ticks[2] = new Tick(25, 25);

      // Create a pica style of ruler
      _picaStyle = new RulerStyle(ticks, 80. / 6.);
    }

    return _picaStyle;
  }

  private RulerStyle _getTwentyPixelStyle()
  {
    if (_twentyPixelStyle == null)
    {
      Tick[] twentyPixelTicks = new Tick[1];

      // A single tick level with a spacing of 20, cached the same way as the pica style.
      twentyPixelTicks[0] = new Tick(50, 100);

      // Create a "20 pixel" style ruler
      _twentyPixelStyle = new RulerStyle(twentyPixelTicks, 20.);
    }

    return _twentyPixelStyle;
  }


///////////////////////////////////////////////////////////////
// Private Static Constants

  private static final int _INCHES       = 0;
  /**
   * These values are the positions of the items in both style choices.
   */
  private static final int _MM           = 1;
  private static final int _PICA         = 2;
  private static final int _TWENTYPIXEL  = 3;


///////////////////////////////////////////////////////////////
// Private Classes

  /**
   * This adjustment listener is interested in scroll events
   * that occur on an adjustable. In particular, this listener
   * updates the ruler scroll position to that of the adjustable.
   */
  private class Scroller implements AdjustmentListener
  {
    /**
     * Holds the one ruler this listener scrolls.
     */
    public Scroller(Ruler ruler)
    {
      _ruler = ruler;
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      // The adjustable's current value becomes the ruler's scroll position without any scaling.
      _ruler.setScrollPosition(e.getValue());
    }

    private Ruler _ruler;
  }

  private static class HTracker extends MouseMotionAdapter
  {
    private final RulerDemo demo;

    private HTracker(RulerDemo demo)
    {
      this.demo = demo;
    }

    public void mouseMoved(MouseEvent e)
    {
      // Compute the position of the mouse relative
      // to the image canvas contained in the scroll
      // box and set the markers position to this value.
      Point    canorg = demo._hRuler.getCanvasOrigin();
      // The marker is the mouse x minus the canvas origin x. For example, a mouse at x 50 with an
      // origin x of 30 sets the marker to 20.
      int      mark   = e.getX() - canorg.x;

      demo._hRuler.setMarkerPosition(mark);
    }
  }

  private static class VTracker extends MouseMotionAdapter
  {
    private final RulerDemo demo;

    private VTracker(RulerDemo demo)
    {
      this.demo = demo;
    }

    public void mouseMoved(MouseEvent e)
    {
      Point    canorg = demo._vRuler.getCanvasOrigin();
      // The same calculation on the y axis: a mouse y of 45 with an origin y of 15 gives 30.
      int      mark   = e.getY() - canorg.y;

      demo._vRuler.setMarkerPosition(mark);
    }
  }

  private static class Tracker extends MouseMotionAdapter
  {
    private final RulerDemo demo;

    private Tracker(RulerDemo demo)
    {
      this.demo = demo;
    }

    public void mouseMoved(MouseEvent e)
    {
      // Adding the source's location makes a scrollbar event count like a canvas event. For
      // example, a component at x 40, a mouse at x 10 and an origin x of 30 give a marker of 20.
      Point    point  = ((Component) e.getSource()).getLocation();
      Point    canorg = demo._hRuler.getCanvasOrigin();
      int      mark   = point.x + e.getX() - canorg.x;
      demo._hRuler.setMarkerPosition(mark);

      canorg = demo._vRuler.getCanvasOrigin();
      mark = point.y + e.getY() - canorg.y;
      demo._vRuler.setMarkerPosition(mark);
    }
  }


///////////////////////////////////////////////////////////////
// Private Instance Data

  // Components
  private BufferedFrame     _frame;
  private ScrollBox         _scrollBox;
  /**
   * Package-visible so the static tracker classes can read the rulers through their demo
   * reference.
   */
  Ruler                     _hRuler;
  Ruler                     _vRuler;
  private LWTextField       _hScrollPosition;
  private LWTextField       _vScrollPosition;
  private LWTextField       _hMarkerPosition;
  private LWTextField       _vMarkerPosition;
  private LWCheckbox        _hShowNumbers;
  private LWCheckbox        _vShowNumbers;
  private LWChoice          _hStyleChoice;
  private LWChoice          _vStyleChoice;

  // Ruler styles
  private RulerStyle        _picaStyle;
  /**
   * Both stay null until the first selection of that style, then hold the cached instance.
   */
  private RulerStyle        _twentyPixelStyle;

  private static class DemoPanel extends EwtComponent
  {
    private final RulerDemo demo;

    private DemoPanel(RulerDemo demo)
    {
      this.demo = demo;
    }

    // Horizontal ruler along the top, vertical ruler along the left,
    // scroll box in the remaining area.
    protected Dimension layoutCanvas()
    {
      // The indexes rely on the add order in _createRulerFrame.
      Component hRuler = getComponent(0);
      Component vRuler = getComponent(1);
      Component box = getComponent(2);
      Dimension hRuleSize = hRuler.getPreferredSize();
      Dimension vRuleSize = vRuler.getPreferredSize();
      Dimension bnds = getInnerSize();

      // With an inner size of 300x280, a vertical ruler 30 wide and a horizontal ruler 20 high,
      // the horizontal ruler goes at (30,0) with size 269x20, the vertical ruler at (0,20) with
      // size 30x259, and the box at (30,20) with size 269x259.
      hRuler.setBounds(vRuleSize.width, 0,
                       bnds.width - vRuleSize.width - 1, hRuleSize.height);
      vRuler.setBounds(0, hRuleSize.height,
                       vRuleSize.width, bnds.height - hRuleSize.height - 1);
      box.setBounds(vRuleSize.width, hRuleSize.height,
                    bnds.width - vRuleSize.width - 1,
                    bnds.height - hRuleSize.height - 1);
      // Reports the whole inner area as the size it used.
      return bnds;
    }
  }
}
