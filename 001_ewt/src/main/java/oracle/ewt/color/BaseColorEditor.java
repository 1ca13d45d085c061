package oracle.ewt.color;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.LocaleUtils;

/**
 * This class provides the basis for a ColorEditor. The default color is
 * black.
 */
abstract class BaseColorEditor
  extends LWContainer
  implements ColorEditor
{
  /**
   * Explicitly set the color of the component.
   * @param color the color of the component.
   */
  public void setColor (
    Color color
  )
  {
    // Compared by reference, so an equal but distinct Color still counts as a change and triggers
    // colorChanged and a repaint. Unlike storeColor, this path fires no property change event.
    if (_color != color) // using ==
    {
      _color = color;
      colorChanged(color);
      repaint();
    }
  }

  /**
   * Get the current color.
   * @return the current color
   */
   public Color getColor()
   {
     // A null color is replaced lazily by black on first read, which makes black the default; the
     // field itself stays null until then.
     if (_color == null)
       _color = Color.black;

     return(_color);
   }

   /**
    * Get the component of the ColorEditor component is the ColorEditor. This
    * method is needed to "merge" the ColorChoice inheritance with the
    * LWComponent inheritance.
    * @return "this"
    */
  public Component getComponent()
  {
    return(this);
  }

  /**
   * @param l PropertyChangeListener
   */
  public void addPropertyChangeListener(
    PropertyChangeListener l
  )
  {
    // The support object is created only when the first listener arrives, so editors with no
    // listeners never allocate it.
    if (_propertyChangeSupport == null)
      _propertyChangeSupport = new PropertyChangeSupport(this);

    _propertyChangeSupport.addPropertyChangeListener(l);
  }

  /**
   * @param l PropertyChangeListener
   */
  public void removePropertyChangeListener(
    PropertyChangeListener l
  )
  {
    // With no listener ever added there is nothing to remove, so this is a no-op.
    if (_propertyChangeSupport != null)
      _propertyChangeSupport.removePropertyChangeListener(l);
  }

  /**
   * Overrides LWContainer.addNotify() to update the labels.
   */
  public void addNotify()
  {
    super.addNotify();

    // Labels are refreshed once the component is attached, when getLocale can report the inherited
    // locale.
    updateLabels(getLocale());
  }

  /**
   * @param newColor the new color of this ColorEditor.
   */
  protected void storeColor(
    Color newColor
  )
  {
    // Keep the previous value so listeners receive both old and new in the "color" event.
    Color oldColor = _color;

    // Unlike setColor, this neither calls colorChanged nor repaints, and it always fires, even
    // when the color is unchanged.
    _color = newColor;

    fireColorPropertyChange(oldColor, _color);
  }

  /**
   * This method is called after the color changes. This provides a hook for
   * sub-classes to do whatever they need to do after a color change.
   *
   * @param color the new color of this ColorEditor.
   */
  protected void colorChanged(
    Color color
  )
  {
    // empty implementation.
  }

  /**
   * Fires a PropertyChangeEvent indicating this object's color has changed.
   *
   * @param oldColor
   * @param newColor
   */
  protected void fireColorPropertyChange(
    Color oldColor,
    Color newColor
  )
  {
    // With no listener ever registered, nothing is fired.
    if (_propertyChangeSupport != null)
      _propertyChangeSupport.firePropertyChange("color",
                                                oldColor, newColor);
  }

  /**
   * Lets the subclass update labels if necessary.
   *
   * @param oldLocale the locale to update the labels for.
  */
  protected void updateLabels(
    Locale oldLocale
  )
  {
    // empty implementation.
  }

  protected void updateAccessibleNames()
  {
    // empty implementation.
  }

  /**
   * Called when the locale changes; updates the labels after the
   * superclass has handled the change.
   *
   * @param oldLocale - the old locale: either the one set explicitly via
   *        setLocale or the one that is inherited - yet earlier.
   * @param newLocale - the new locale: either the one set explicitly via
   *        setLocale or the one that is inherited.
   */
  protected void updateLocale(
    Locale oldLocale,
    Locale newLocale
 )
 {
   // The superclass handles the change first, so labels read the new locale when they update.
   super.updateLocale(oldLocale, newLocale);

   updateLabels(oldLocale);
 }

  /**
   * Overridden to provide initial accessible names.
   */
  protected AccessibleContext createAccessibleContext()
  {
    // Names are set before the context is built, so the first context already carries them.
    updateAccessibleNames();

    return super.createAccessibleContext();
  }

  // resource and accessibility resource bundle names
  private static final String _RESOURCE = "oracle.ewt.color.resource.ColorBundle";
  private static final String _ACCESS_RESOURCE = "oracle.ewt.access.resource.AccessibilityBundle";

  // Return the translated string given a locale and a key
  static String __getTranslatedString(Locale locale, String key)
  {
    // Loads the bundle for this locale each time and throws if the key is missing from the bundle
    // and all its fallbacks.
    return ResourceBundle.getBundle(_RESOURCE, locale).getString(key);
  }

   // Return the translated string given a key
  String __getTranslatedString(String key)
  {
    // Uses the defaultable locale of this component instead of requiring the caller to supply one.
    return __getTranslatedString(LocaleUtils.getDefaultableLocale(this), key);
  }

  ////////////////////////////////////////////////////////////////
  //
  // Member variables.
  //
  ////////////////////////////////////////////////////////////////
  private Color             _color;
  private PropertyChangeSupport  _propertyChangeSupport;
}
