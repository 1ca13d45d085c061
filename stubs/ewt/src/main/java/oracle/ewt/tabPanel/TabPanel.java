// Stand-in for the widget toolkit's TabPanel: pages behind a TabBar; a click on a tab brings its
// page to the front and tells the listeners before and after. Orientation 0 top, 1 bottom, 2 left,
// 3 right.
package oracle.ewt.tabPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.util.ImmInsets;

public class TabPanel extends LWComponent
{
  public TabPanel()
  {
    setLayout(new BorderLayout());
    _body.setLayout(new BorderLayout());
    _body.setBorderPainter(new Edge());
    add(_bar, BorderLayout.NORTH);
    add(_body, BorderLayout.CENTER);
  }

  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage page = new TabPanelPage(this, _bar.addItem(label), content);
    _pages.addElement(page);
    // the first page comes to the front as if picked, so listeners build it like any other
    if (_pages.size() == 1)
      _userSelect(page);
    return page;
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public TabPanelPage getSelectedPage()
  {
    return _selected;
  }

  // brings the page to the front; fires nothing
  public void setSelectedPage(TabPanelPage page)
  {
    _show(page);
  }

  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    _bar.setOrientation(orientation);
    remove(_bar);
    add(_bar, new String[] { BorderLayout.NORTH, BorderLayout.SOUTH, BorderLayout.WEST, BorderLayout.EAST }
                [Math.max(0, Math.min(3, orientation))]);
    invalidate();
    repaint();
  }

  public int getOrientation()
  {
    return _orientation;
  }

  // of the tabs along the bar (LocaleUtils)
  public void setAlignment(int alignment)
  {
    _bar.setAlignment(alignment);
  }

  public void addTabPanelListener(TabPanelListener l)
  {
    _listeners.addListener(l);
  }

  public void removeTabPanelListener(TabPanelListener l)
  {
    _listeners.removeListener(l);
  }

  // room for the largest page, so bringing another page to the front does not clip it
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    Dimension sel = (_selected == null) ? new Dimension(0, 0) : _selected.getContent().getPreferredSize();
    int w = sel.width, h = sel.height;
    for (int i = 0; i < _pages.size(); i++)
    {
      Dimension p = ((TabPanelPage)_pages.elementAt(i)).getContent().getPreferredSize();
      w = Math.max(w, p.width);
      h = Math.max(h, p.height);
    }
    return new Dimension(d.width + w - sel.width, d.height + h - sel.height);
  }

  int __indexOf(TabPanelPage page)
  {
    return _pages.indexOf(page);
  }

  void __visibilityChanged(TabPanelPage page)
  {
    if (page == _selected && !page.isVisible())
    {
      TabPanelPage next = null;
      for (int i = 0; i < _pages.size() && next == null; i++)
      {
        TabPanelPage p = (TabPanelPage)_pages.elementAt((page.getIndex() + 1 + i) % _pages.size());
        if (p.isVisible())
          next = p;
      }
      _userSelect(next);
    }
    else if (_selected == null && page.isVisible())
      _show(page);
  }

  private void _userSelect(TabPanelPage page)
  {
    if (page != null)
    {
      // the content joins the panel before the listeners hear of it, so it has the panel's look
      _body.add(page.getContent(), BorderLayout.CENTER);
      _fire(TabPanelEvent.SELECTION_CHANGING, page);
    }
    _show(page);
    if (page != null)
      _fire(TabPanelEvent.SELECTION_CHANGED, page);
  }

  private void _show(TabPanelPage page)
  {
    _selected = page;
    _body.removeAll();
    if (page != null)
    {
      _body.add(page.getContent(), BorderLayout.CENTER);
      _bar.setSelectedIndex(page.getIndex());
    }
    else
      _bar.setSelectedIndex(-1);
    invalidate();
    validate();
    repaint();
  }

  private void _fire(int id, TabPanelPage page)
  {
    TabPanelEvent e = new TabPanelEvent(this, id, page);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      TabPanelListener l = (TabPanelListener)en.nextElement();
      if (id == TabPanelEvent.SELECTION_CHANGING)
        l.tabPanelSelectionChanging(e);
      else
        l.tabPanelSelectionChanged(e);
    }
  }

  // a raised frame round the page, open towards the tabs
  private class Edge extends AbstractBorderPainter
  {
    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return _INSETS;
    }

    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
    {
      g.setColor(Color.white);
      if (_orientation != 0) g.drawLine(x, y, x + w - 1, y);
      if (_orientation != 2) g.drawLine(x, y, x, y + h - 1);
      g.setColor(Color.darkGray);
      if (_orientation != 1) g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      if (_orientation != 3) g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
    }
  }

  private static final ImmInsets _INSETS = new ImmInsets(4, 4, 4, 4);

  private TabBar _bar = new TabBar()
  {
    protected void itemClicked(int index)
    {
      _userSelect((TabPanelPage)_pages.elementAt(index));
    }
  };
  private LWComponent _body = new LWComponent();
  private Vector _pages = new Vector();
  private TabPanelPage _selected;
  private int _orientation;
  private ListenerManager _listeners = new ListenerManager();
}
