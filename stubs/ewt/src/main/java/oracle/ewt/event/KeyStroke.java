// Stand-in for the widget toolkit's KeyStroke: a key (code or character) with modifiers, as a menu accelerator.
package oracle.ewt.event;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

public class KeyStroke
{
  public KeyStroke(int keyCode, int modifiers)
  {
    _code = keyCode;
    _modifiers = modifiers;
  }

  public KeyStroke(char keyChar, int modifiers)
  {
    this(KeyEvent.getExtendedKeyCodeForChar(keyChar), modifiers);
  }

  public int getKeyCode()
  {
    return _code;
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  /** True when a KEY_PRESSED event is this stroke. */
  public boolean matches(KeyEvent e)
  {
    int mask = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK | InputEvent.ALT_MASK | InputEvent.META_MASK;
    return (_code != 0) && (e.getID() == KeyEvent.KEY_PRESSED) && (e.getKeyCode() == _code) &&
           ((e.getModifiers() & mask) == (_modifiers & mask));
  }

  public String toString()
  {
    if (_code == 0)
      return "";
    String mods = KeyEvent.getKeyModifiersText(_modifiers);
    return (mods.length() == 0 ? "" : mods + "+") + KeyEvent.getKeyText(_code);
  }

  public boolean equals(Object o)
  {
    return (o instanceof KeyStroke) && ((KeyStroke)o)._code == _code && ((KeyStroke)o)._modifiers == _modifiers;
  }

  public int hashCode()
  {
    return _code * 31 + _modifiers;
  }

  private int _code;
  private int _modifiers;
}
