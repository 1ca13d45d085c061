// Stand-in for the widget toolkit's BaseWizard: pages shown one at a time with Back, Next, Finish, Cancel, Apply and Help.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;

public abstract class BaseWizard extends LWComponent
{
  protected BaseWizard()
  {
    setLayout(new BorderLayout(0, 8));
    add(BorderLayout.CENTER, _pageArea);
    ButtonBar bar = new ButtonBar();
    String[] labels = { "< Back", "Next >", "Finish", "Cancel", "Apply", "Help" };
    for (int i = 0; i < labels.length; i++)
    {
      final int which = i;
      _buttons[i] = new LWButton(labels[i]);
      _buttons[i].addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            _pressed(which);
          }
        });
      bar.add(_buttons[i]);
    }
    add(BorderLayout.SOUTH, bar);
    setBorderPainter(new FixedBorderPainter(30, 10, 10, 10));
    _updateButtons();
  }

  public WizardPage addPage(WizardPage page)
  {
    _add(page, _pages.size());
    __pagesChanged();
    return page;
  }

  /** Moves every page of the other wizard into this one, after the given page (null: at the end). */
  public void addPages(BaseWizard from, WizardPage after)
  {
    if (from == this || from == null)
      return;
    int index = (after == null) ? _pages.size() : _pages.indexOf(after) + 1;
    Vector moved = (Vector)from._pages.clone();
    for (int i = 0; i < moved.size(); i++)
      from._remove((WizardPage)moved.elementAt(i));
    from.__pagesChanged();
    for (int i = 0; i < moved.size(); i++)
      _add((WizardPage)moved.elementAt(i), index + i);
    __pagesChanged();
  }

  public int getPageCount()                  { return _pages.size(); }
  public WizardPage getPage(int index)       { return (WizardPage)_pages.elementAt(index); }
  public WizardPage getSelectedPage()        { return _current; }

  public void setCanApply(boolean canApply)
  {
    _buttons[_APPLY].setVisible(canApply);
    validate();
  }

  public void setHelpAvailable(boolean help)
  {
    _buttons[_HELP].setVisible(help);
    validate();
  }

  /** Goes back to the first visible page. */
  public void restart()
  {
    selectPage(_step(-1, 1));
  }

  public void selectPage(WizardPage page)
  {
    if (page == _current)
      return;
    if (_current != null)
      _current.getContent().setVisible(false);
    _current = page;
    if (page != null)
      page.getContent().setVisible(true);
    _updateButtons();
    validate();
    repaint();
    _fire(WizardEvent.SELECTION_CHANGED, page);
  }

  /** Leaves the current page for the next visible one if the page validates. */
  public boolean next()
  {
    WizardPage next = _step(_pages.indexOf(_current), 1);
    if (next == null || (_current != null && !_current.__validate()))
      return false;
    selectPage(next);
    return true;
  }

  public void back()
  {
    WizardPage back = _step(_pages.indexOf(_current), -1);
    if (back != null)
      selectPage(back);
  }

  public boolean finish()
  {
    if (_current != null && !_current.__validate())
      return false;
    _fire(WizardEvent.FINISHED, _current);
    return true;
  }

  public void cancel()
  {
    _fire(WizardEvent.CANCELED, _current);
  }

  public void apply()
  {
    _fire(WizardEvent.APPLY_STATE, _current);
  }

  public void help()
  {
    HelpEvent e = new HelpEvent(this);
    for (Enumeration en = _helpListeners.getListeners(); en.hasMoreElements(); )
      ((HelpListener)en.nextElement()).helpRequested(e);
  }

  public void addWizardListener(WizardListener l)      { _listeners.addListener(l); }
  public void removeWizardListener(WizardListener l)   { _listeners.removeListener(l); }
  public void addHelpListener(HelpListener l)          { _helpListeners.addListener(l); }
  public void removeHelpListener(HelpListener l)       { _helpListeners.removeListener(l); }

  /** Whether Finish is offered on the current page. */
  protected abstract boolean canFinish();

  /** A page was added, removed, shown or hidden. */
  protected void pagesChanged()
  {
  }

  protected boolean hasNext()
  {
    return _step(_pages.indexOf(_current), 1) != null;
  }

  protected Vector getPages()
  {
    return _pages;
  }

  void __pagesChanged()
  {
    if (_current != null && !_pages.contains(_current))
      _current = null;
    pagesChanged();
    _updateButtons();
  }

  protected void paintInterior(Graphics g)
  {
    if (_current == null || _current.getTitle() == null)
      return;
    g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_TEXT));
    g.setFont(new Font("Dialog", Font.BOLD, 14));
    g.drawString(_current.getTitle(), getInsets().left, 20);
  }

  private void _pressed(int which)
  {
    switch (which)
    {
      case 0: back(); break;
      case 1: next(); break;
      case 2: finish(); break;
      case 3: cancel(); break;
      case 4: apply(); break;
      default: help(); break;
    }
  }

  // the nearest visible page from index in the direction given
  private WizardPage _step(int index, int direction)
  {
    for (int i = index + direction; i >= 0 && i < _pages.size(); i += direction)
      if (((WizardPage)_pages.elementAt(i)).isVisible())
        return (WizardPage)_pages.elementAt(i);
    return null;
  }

  private void _add(WizardPage page, int index)
  {
    _pages.insertElementAt(page, index);
    page.__setWizard(this);
    page.getContent().setVisible(false);
    _pageArea.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
  }

  private void _remove(WizardPage page)
  {
    _pages.removeElement(page);
    _pageArea.remove(page.getContent());
    if (page == _current)
      _current = null;
  }

  private void _updateButtons()
  {
    _buttons[0].setEnabled(_step(_pages.indexOf(_current), -1) != null);
    _buttons[1].setEnabled(hasNext());
    _buttons[2].setEnabled(canFinish());
  }

  private void _fire(int id, WizardPage page)
  {
    WizardEvent e = new WizardEvent(this, id, page);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      WizardListener l = (WizardListener)en.nextElement();
      if (id == WizardEvent.SELECTION_CHANGED)
        l.wizardSelectionChanged(e);
      else if (id == WizardEvent.FINISHED)
        l.wizardFinished(e);
      else if (id == WizardEvent.CANCELED)
        l.wizardCanceled(e);
      else
        l.wizardApplyState(e);
    }
  }

  private static final int _APPLY = 4, _HELP = 5;

  private final Vector _pages = new Vector();
  // every page fills the area; only the current one is visible
  private final LWComponent _pageArea = new LWComponent()
    {
      public void doLayout()
      {
        for (int i = 0; i < getComponentCount(); i++)
          getComponent(i).setBounds(0, 0, getWidth(), getHeight());
      }

      public Dimension getPreferredSize()
      {
        Dimension d = new Dimension(300, 150);
        for (int i = 0; i < getComponentCount(); i++)
        {
          Dimension c = getComponent(i).getPreferredSize();
          d.width = Math.max(d.width, c.width);
          d.height = Math.max(d.height, c.height);
        }
        return d;
      }
    };
  private final LWButton[] _buttons = new LWButton[6];
  private final ListenerManager _listeners = new ListenerManager();
  private final ListenerManager _helpListeners = new ListenerManager();
  private WizardPage _current;
}
