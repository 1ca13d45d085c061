// Stand-in for the widget toolkit's Alert: a modal message box with a type image and the buttons its style asks for.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

public class Alert extends BufferedDialog implements ActionListener
{
  // alert types: the image shown beside the message
  public static final int WARNING = 0;
  public static final int ERROR = 1;
  public static final int INFORMATION = 2;
  public static final int QUESTION = 3;
  // style bits, one per button; runAlert answers the bit of the button pressed
  public static final int YES = 1;
  public static final int NO = 2;
  public static final int CANCEL = 4;
  public static final int HELP = 8;
  // what runAlert answers for a user button or a closed window
  public static final int USER = 0;

  public Alert(Frame owner, String message, int type, int style)
  {
    super(owner, "", true);
    String[] names = { "Alert.warningImage", "Alert.errorImage", "Alert.informationImage", "Alert.questionImage" };
    LWLabel image = new LWLabel();
    image.setImage(getLookAndFeel().getUIDefaults().getImage(names[Math.max(0, Math.min(3, type))]));
    MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
    text.setPreferredAspectRatio(4f);
    _body.setLayout(new BorderLayout(12, 8));
    _body.setBorderPainter(new FixedBorderPainter(12, 12, 4, 12));
    _body.add(image, BorderLayout.WEST);
    _body.add(text, BorderLayout.CENTER);
    String[] labels = { "Yes", "No", "Cancel", "Help" };
    for (int i = 0; i < labels.length; i++)
      if ((style & (1 << i)) != 0)
        _addButton(new PushButton(labels[i]), 1 << i);
    LWContainer south = new LWContainer(new BorderLayout());
    south.setBorderPainter(new FixedBorderPainter(4, 8, 8, 8));
    south.add(_buttons, BorderLayout.EAST);
    add(_body, BorderLayout.CENTER);
    add(south, BorderLayout.SOUTH);
  }

  // a component (such as a check box) shown under the message
  public void setExtraComponent(Component comp)
  {
    if (_extra != null)
      _body.remove(_extra);
    _extra = comp;
    if (comp != null)
      _body.add(comp, BorderLayout.SOUTH);
  }

  public Component getExtraComponent()
  {
    return _extra;
  }

  // a button of the caller's, after the standard ones; pressing it closes the alert too
  public void addUserButton(LWButton button)
  {
    _addButton(button, USER);
  }

  // shows the alert until a button is pressed or it is closed; the style bit of the button, else USER
  public int runAlert()
  {
    _result = USER;
    pack();
    WindowUtils.centerOver(this, getOwner());
    setVisible(true);
    return _result;
  }

  public void actionPerformed(ActionEvent e)
  {
    _result = ((Integer)((PushButton)e.getSource()).getClientProperty(_KEY)).intValue();
    dispose();
  }

  // the look's image for an alert type, drawn in code: a yellow triangle with "!", a red disc with "X",
  // a blue disc with "i" or with "?"
  public static Image createImage(int type)
  {
    BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(new Color[] { new Color(0xF0C000), new Color(0xCC0000), new Color(0x3366CC), new Color(0x3366CC) }[type]);
    if (type == WARNING)
      g.fillPolygon(new int[] { 16, 31, 1 }, new int[] { 1, 30, 30 }, 3);
    else
      g.fillOval(1, 1, 30, 30);
    g.setColor((type == WARNING) ? Color.black : Color.white);
    g.setFont(new Font("Dialog", Font.BOLD, 20));
    String mark = "!Xi?".substring(type, type + 1);
    g.drawString(mark, 16 - g.getFontMetrics().stringWidth(mark) / 2, (type == WARNING) ? 28 : 24);
    g.dispose();
    return img;
  }

  private void _addButton(PushButton button, int bit)
  {
    button.putClientProperty(_KEY, Integer.valueOf(bit));
    button.addActionListener(this);
    _buttons.add(button);
  }

  private static final String _KEY = "alertButton";

  private final LWContainer _body = new LWContainer();
  private final ButtonBar _buttons = new ButtonBar();
  private Component _extra;
  private int _result;
}
