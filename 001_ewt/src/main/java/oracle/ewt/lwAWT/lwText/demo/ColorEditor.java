/*
 * Contract for a component that shows and edits a color and reports changes to ColorListeners.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Color;

public interface ColorEditor
{
  public void  setEditColor(Color editColor);
  public Color getEditColor();

  public void addColorListener(ColorListener listener);
  public void removeColorListener(ColorListener listener);
}
