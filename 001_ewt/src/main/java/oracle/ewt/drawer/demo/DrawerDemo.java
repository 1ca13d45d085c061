/*
 * Fills a buffered applet with four drawers, one on each side of a BorderLayout, after switching
 * the look and feel to a cyan color scheme. init builds each drawer through _getDrawer, which
 * picks a toolbar by orientation value, wraps it in a Drawer labelled "Open" and returns it inside
 * its own lightweight container.
 */
package oracle.ewt.drawer.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.demo.AlignmentToolBar;
import oracle.ewt.lwAWT.lwText.demo.FontToolBar;
import oracle.ewt.toolBar.ToolBar;

/**
 * Demonstrates the <code>Drawer</code> component.
 */
public class DrawerDemo extends BufferedApplet
{
    /**
     * Initializes the demo applet.
     */
    @Override
    public void init()
    {
        LookAndFeel laf = UIManager.getLookAndFeel();
        // The scheme is changed first, so every component created below is built after the switch.
        laf.setDefaultColorScheme(laf.getColorScheme(Color.cyan));

        Color c = UIManager.getColor(LookAndFeel.DARK_LOOK);
        setBackground(c);
        setLayout(new BorderLayout());
        add(_getDrawer(1), BorderLayout.SOUTH);
        add(_getDrawer(2), BorderLayout.NORTH);
        add(_getDrawer(3), BorderLayout.EAST);
        add(_getDrawer(0), BorderLayout.WEST);
    }

    private Component _getDrawer(int orientation)
    {
        ToolBar toolbar;

        // Orientations 1 and 2, placed south and north, get an AlignmentToolBar made vertical.
        // Orientations 0 and 3, placed west and east, and any other value get a FontToolBar.
        if ((orientation == 1) || (orientation == 2))
        {
            toolbar = new AlignmentToolBar();
            toolbar.setHorizontal(false);
        }
        else
        {
            toolbar = new FontToolBar();
        }

        Drawer drawer = new Drawer(toolbar);
        drawer.setLabel("Open");
        drawer.setOrientation(orientation);

        Container container = new LWContainer();
        container.add(drawer);

        return container;
    }
}
