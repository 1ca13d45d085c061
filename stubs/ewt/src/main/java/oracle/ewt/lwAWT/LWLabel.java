// Stand-in for the widget toolkit's LWLabel: a lightweight label of text (lines split at newlines) and/or an image.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.util.LocaleUtils;

public class LWLabel extends LWComponent
{
  public LWLabel()
  {
    this(null, LocaleUtils.ALIGNMENT_DEFAULT);
  }

  public LWLabel(String text)
  {
    this(text, LocaleUtils.ALIGNMENT_DEFAULT);
  }

  // alignment: LocaleUtils.ALIGNMENT_LEFT, ALIGNMENT_RIGHT, ALIGNMENT_CENTER or ALIGNMENT_DEFAULT
  public LWLabel(String text, int alignment)
  {
    _text = text;
    _alignment = alignment;
    setLayout(null);
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    invalidate();
    repaint();
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public void setImage(Image image)
  {
    _image = image;
    invalidate();
    repaint();
  }

  // the component this label names, for accessibility; its mnemonic focuses it
  public void setLabelFor(Component component)
  {
    _labelFor = component;
  }

  Component __getLabelFor()
  {
    return _labelFor;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = getLabelSize(_text, _image);
    return new Dimension(d.width + 4, d.height + 2);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    paintLabel(g, _text, _image, getMnemonicIndex(), _alignment, getInnerBounds());
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.LABEL;
      }

      public String getAccessibleName()
      {
        String name = super.getAccessibleName();
        return (name != null) ? name : _text;
      }
    };
  }

  private String _text;
  private Image _image;
  private int _alignment;
  private Component _labelFor;
}
