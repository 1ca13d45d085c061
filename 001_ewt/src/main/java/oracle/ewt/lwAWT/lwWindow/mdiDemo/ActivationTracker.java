/*
 * Turns per-window activation into a single "activeWindow" property. The tracker registers with
 * the desktop as a DesktopListener, attaches itself as a property listener to each window the
 * desktop reports added, and detaches when that window is removed. When a watched window's
 * "active" property changes, it re-fires the change to its own listeners. On activation the window
 * is the new value; on deactivation it is the old value and null is the new one.
 */
package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;

public class ActivationTracker 
  implements PropertyChangeListener, DesktopListener
{
  ////////////////////////////////////////////////////////////
  //
  // PUBLIC CONSTANTS
  //
  ////////////////////////////////////////////////////////////

  /**
  ** Name of the property fired when the active window changes
  **/
  public static final String PROPERTY_ACTIVE_WINDOW = "activeWindow";

  ////////////////////////////////////////////////////////////
  //
  // CONSTRUCTION
  //
  ////////////////////////////////////////////////////////////

  public ActivationTracker(
    Desktop desktop
    )
  {
    // The constructor does not walk windows already on the desktop; a window is watched only once
    // windowAdded reports it.
    desktop.addDesktopListener(this);
    // Events fired here carry the desktop, not this tracker, as their source.
    _propSupport = new PropertyChangeSupport(desktop);
  }

  ////////////////////////////////////////////////////////////
  //
  // PUBLIC METHODS
  //
  ////////////////////////////////////////////////////////////

  public void addPropertyChangeListener(
    PropertyChangeListener listener
    )
  {
    _propSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(
    PropertyChangeListener listener
    )
  {
    _propSupport.removePropertyChangeListener(listener);
  }

  /**
   * Public, so callers can push any property to the same listeners; PropertyChangeSupport drops
   * the event when the old and new values are equal and non-null.
   */
  public void firePropertyChange(
    String property,
    Object oldValue,
    Object newValue
    )
  {
    _propSupport.firePropertyChange(property, oldValue, newValue);
  }

  ////////////////////////////////////////////////////////////
  //
  // PROPERTYCHANGELISTENER IMPLEMENTATION
  //
  ////////////////////////////////////////////////////////////

  public void propertyChange(
    PropertyChangeEvent event
    )
  {
    // Fire a PROPERTY_ACTIVE_WINDOW change message whenever any of
    // the windows are activated or deactivated
    if (event.getPropertyName() == "active")
      if (event.getNewValue() == Boolean.TRUE)
        firePropertyChange(
          PROPERTY_ACTIVE_WINDOW,
          null,
          event.getSource());
      else
        firePropertyChange(
          PROPERTY_ACTIVE_WINDOW,
          event.getSource(),
          null);
  }

  ////////////////////////////////////////////////////////////
  //
  // DESKTOPLISTENER IMPLEMENTATION
  //
  ////////////////////////////////////////////////////////////

  public void desktopAdded(
    DesktopEvent event
    )
  { }

  public void desktopRemoved(
    DesktopEvent event)
  { }

  public void windowAdded(
    DesktopEvent event
    )
  {
    // Pairs with windowRemoved, so a window's activation changes stop reaching listeners once it
    // leaves the desktop.
    event.getWindow().addPropertyChangeListener(this);
  }

  public void windowRemoved(
    DesktopEvent event)
  {
    event.getWindow().removePropertyChangeListener(this);
  }
  
  ////////////////////////////////////////////////////////////
  //
  // PRIVATE VARIABLES
  //
  ////////////////////////////////////////////////////////////

  private PropertyChangeSupport _propSupport;
}
