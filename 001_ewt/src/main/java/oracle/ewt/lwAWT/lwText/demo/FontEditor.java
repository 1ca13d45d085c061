/*
 * Contract for a component that edits a font and reports changes to FontListeners.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Font;

public interface FontEditor
{
  public void setEditFont(Font font);
  public Font getEditFont();

  public void addFontListener(FontListener listener);
  public void removeFontListener(FontListener listener);
}
