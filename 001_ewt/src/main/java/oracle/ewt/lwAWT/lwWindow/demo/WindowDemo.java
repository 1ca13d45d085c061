/*
 * Builds a multiple-document demo applet: init creates a frame holding an MDIRootPane whose
 * desktop, menu bar, two tool bars and status bar come from lazily cached getters. It then places
 * a fixed dialog window on the desktop with row and column fields, a Create button handed to
 * FrameCreator, and an Options button. The Options button opens a second lazily built dialog whose
 * checkboxes switch the look and feel, the frame locale and which root-pane areas are shown. All
 * of this shares the fields set in init, so init must complete before start, stop or any Options
 * action runs.
 */
package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.LookAndFeelUtils;

/** Demo code for LWWindow */
public class WindowDemo extends BufferedApplet
{
  /**
   * Runs once when the class loads, before init creates any component, so every component built
   * later starts with the blue scheme.
   */
  static
  {
    // Use the blue color scheme of the current Look and Feel
    LookAndFeel laf = UIManager.getLookAndFeel();
    laf.setDefaultColorScheme(laf.getColorScheme("Blue"));
  }

  /**
   * Order matters here: the window is added to the desktop before the frame is shown, packed
   * after, and the frame is validated before sizes are read. The frame is stored in _frame only at
   * the end, so start, stop and the options code depend on init having run to completion.
   */
  public void init()
  {
    BufferedFrame frame = new BufferedFrame("Window demo");
    frame.setSize(900, 700);

    // The chained assignments keep the pane and desktop in fields so getMDIRootPane, getDesktop
    // and the options dialog can reach them later.
    MDIRootPane rootPane = _rootPane   = new MDIRootPane();
    DesktopContainer desktop      = _desktop = new DesktopContainer();

    // The getters cache what they build, so these are the same instances _apply reattaches when an
    // area is switched back on.
    Component rootMenuBar         = getRootMenuBar();
    Component rootToolBar         = getRootToolBar();
    Component rootVertToolBar     = getRootVertToolBar();
    Component rootStatusBar       = getRootStatusBar();
    
    rootPane.setDesktop(desktop);
    rootPane.setMenuBar(rootMenuBar);
    rootPane.setHorizontalToolBar(rootToolBar);
    rootPane.setVerticalToolBar(rootVertToolBar);
    rootPane.setStatusBar(rootStatusBar);

    frame.setLayout(new BorderLayout());
    frame.add("Center", rootPane);

    LWWindow window = _createControlWindow(desktop);

    desktop.addWindow(window, false);
    frame.setVisible(true);
    window.pack();

    // Validating lays out the frame, so the desktop size read next reflects the layout rather than
    // a size from before it was laid out.
    frame.validate();

    Dimension size        = desktop.getSize();
    Dimension windowSize  = window.getSize();

    // Puts the window at the left edge, 30 above the desktop bottom; with a desktop height of 600
    // and a window height of 150, y = 600 - 150 - 30 = 420.
    window.setLocation(0, (size.height - windowSize.height - 30));
    window.setVisible(true);
    window.setActive(true);
    _frame              = frame;
  }

  /**
   * Only shows the frame created in init; stop hides it again without disposing of it.
   */
  public void start()
  {
    _frame.setVisible(true);
  }

  public void stop()
  {
    _frame.setVisible(false);
  }

  public DesktopContainer getDesktop()
  {
    return _desktop;
  }

  public MDIRootPane getMDIRootPane()
  {
    return _rootPane;
  }
  
  /**
   * Built on the first call and cached, so each call returns the same bar. All seven menus share a
   * single popup instance.
   */
  public Component getRootMenuBar()
  {
    // Create menu bar
    if (_rootMenuBar == null)
    {
      Container menuBar = new LWMenuBar();

      // Make a popup menu to use in the other ones
      LWPopupMenu popup = new LWPopupMenu();

      menuBar.add(new LWMenu("File",    popup));
      menuBar.add(new LWMenu("Edit",    popup));
      menuBar.add(new LWMenu("View",    popup));
      menuBar.add(new LWMenu("Folder",  popup));
      menuBar.add(new LWMenu("Tools",   popup));
      menuBar.add(new LWMenu("Window",  popup));
      menuBar.add(new LWMenu("Help",    popup));

      _rootMenuBar  = menuBar;
    }

    return _rootMenuBar;
  }

  /**
   * Lazily creates a status bar with one fixed text item and caches it like the other root areas.
   */
  public Component getRootStatusBar()
  {
    // Create status bar
    if (_rootStatusBar == null)
    {
      StatusBar statusBar = new StatusBar();
      statusBar.addItem(new StatusBarTextItem("Lightweight Window Demo"));
      _rootStatusBar      = statusBar;
    }

    return _rootStatusBar;
  }

  /**
   * Lazily builds a horizontal bar of 18 buttons, each loading its own image; the blank lines only
   * group the calls in threes in the source.
   */
  public Component getRootToolBar()
  {
    // Create tool bar
    if (_rootToolBar == null)
    {
      ToolBar bar = new ToolBar();

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon1.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon2.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon3.gif")));

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon4.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon5.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon6.gif")));

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon7.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon8.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon9.gif")));

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon10.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon11.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon12.gif")));

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon13.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon14.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon15.gif")));

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon16.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon17.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon18.gif")));

      _rootToolBar  = bar;
    }

    return _rootToolBar;
  }

  /**
   * Same pattern as the horizontal bar, but vertical and with only the first three icons, each
   * loaded again as a separate image.
   */
  public Component getRootVertToolBar()
  {
    // Create tool bar
    if (_rootVertToolBar == null)
    {
      ToolBar bar = new ToolBar();

      bar.setHorizontal(false);

      bar.addItem(new ToolBarButton(0, _loadImage("images/icon1.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon2.gif")));
      bar.addItem(new ToolBarButton(0, _loadImage("images/icon3.gif")));

      _rootVertToolBar  = bar;
    }

    return _rootVertToolBar;
  }

  /**
   * Lays out a three-row grid: each of the first two rows holds a label and its field, and the
   * third has Options in column 0 and Create in column 2, leaving column 1 empty. The window
   * cannot be resized, closed, minimized or maximized.
   */
  private LWWindow _createControlWindow(DesktopContainer desktop)
  {
    // The content for the controls
    Container content = new EwtComponent();

    // The controls
    LWLabel rowLabel = new LWLabel("Row Count:");
    rowLabel.setMnemonicIndex(0);
    LWTextField rowCountField = new LWTextField("10");
    rowLabel.setLabelFor(rowCountField);
    
    LWLabel columnLabel = new LWLabel("Column Count:");
    // Index 2 puts the mnemonic on the third character of "Column Count:", since the R of "Row
    // Count:" is used by the label above.
    columnLabel.setMnemonicIndex(2);
    LWTextField columnCountField = new LWTextField("5");
    columnLabel.setLabelFor(columnCountField);

    LWButton createButton = new LWButton("Create");
    createButton.setMnemonicIndex(0);

    // Lay out the controls
    content.setLayout(new GridBagLayout());

    // One constraints object is reused for every cell; GridBagLayout copies the constraints when a
    // component is added, so changing c afterwards does not move components already added.
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;

    // Margin
    c.insets = new Insets(10, 10, 10, 10);
    content.add(rowLabel, c);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    content.add(rowCountField, c);

    c.gridx = 0;
    c.gridy = 1;
    // Fill must go back to NONE here, or the HORIZONTAL setting left from the row field would
    // stretch the label.
    c.fill = GridBagConstraints.NONE;
    content.add(columnLabel, c);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    content.add(columnCountField, c);

    c.gridx = 2;
    c.gridy = 2;
    // A gridwidth of 1 is already the default; Create occupies a single cell.
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    content.add(createButton, c);

    c.gridx = 0;
    c.gridy = 2;
    c.fill = GridBagConstraints.NONE;

    LWButton optionsButton = new LWButton("Options...");
    optionsButton.setMnemonicIndex(0);
    // This single listener instance caches the options dialog and is also registered on that
    // dialog's OK, Cancel and Apply buttons.
    optionsButton.addActionListener(new OptionsDisplayer());
    content.add(optionsButton, c);
 
    // The window
    LWWindow window = new LWWindow(WindowType.DIALOG);
    window.setContent(content);
    window.setTitle("Window Factory");
    window.setResizable(false);
    window.setClosable(false);
    window.setMinimizable(false);
    window.setMaximizable(false);

    // The file image is loaded once here and passed to FrameCreator with the desktop and both text
    // fields.
    createButton.addActionListener(new FrameCreator(desktop,
                                                    rowCountField,
                                                    columnCountField,
                                                    _loadImage("images/file.gif")));

    return window;
  }

  /**
   * Handles both the Options button and the options dialog's own buttons, telling them apart by
   * the event source.
   */
  private class OptionsDisplayer implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
        // Builds the dialog on the first call, so the button fields are set before the source
        // comparisons below.
        LWWindow optionsWin = getOptionsDialog();

        if (e.getSource() == _okButton)
        {
          _apply();
          optionsWin.close();
        }
        else if (e.getSource() == _cancelButton)
        {
          optionsWin.close();
        }
        else if (e.getSource() == _applyButton)
        {
          _apply();
        }
        else if (optionsWin.getDesktop() == null)
        {
          // Syncing the checkboxes to the current state first means edits left unapplied before a
          // Cancel are not shown again.
          _reset();
          getDesktop().addWindow(optionsWin, false);
          optionsWin.pack();
          optionsWin.setVisible(true);
        }
        else
        {
          optionsWin.moveToFront();
        }
    }

    /**
     * Builds the dialog once and returns the same window on later calls.
     */
    public LWWindow getOptionsDialog()
    {
      if (_optionsDialog == null)
      {
        // Window
        _optionsDialog = new LWWindow(WindowType.DIALOG);
        _optionsDialog.setTitle("Options");

        // Content
        LWContainer content = new LWContainer();

        // Controls
        _lafCheck = new LWCheckbox("Oracle Look And Feel");
        _ltrCheck = new LWCheckbox("Left to Right");
        _menuCheck = new LWCheckbox("Show Menu Bar");
        _statusCheck = new LWCheckbox("Show Status Bar");
        _toolCheck = new LWCheckbox("Show Tool Bar");
        _vertToolCheck = new LWCheckbox("Show Vertical Tool Bar");
        _logoCheck = new LWCheckbox("Show Logo");

        // Panel
        LWContainer panel = new LWContainer();
        // The row count matches the seven checkboxes; a further checkbox needs this changed, or
        // GridLayout adds a second column instead.
        panel.setLayout(new GridLayout(7, 1));
        panel.add(_lafCheck);
        panel.add(_ltrCheck);
        panel.add(_menuCheck);
        panel.add(_statusCheck);        
        panel.add(_toolCheck);
        panel.add(_vertToolCheck);
        panel.add(_logoCheck);

        // Button bar with standard buttons
        _okButton = new LWButton("OK");
        _cancelButton = new LWButton("Cancel");
        _applyButton = new LWButton("Apply");
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        _applyButton.addActionListener(this);
        Container buttonBar = new ButtonBar();
        buttonBar.add(_okButton);
        buttonBar.add(_cancelButton);
        buttonBar.add(_applyButton);

        // Layout
        content.setLayout(new BorderLayout());
        content.add("Center", panel);
        content.add("South", buttonBar);

        // Set margins
        content.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        panel.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
           
        // Set content
        _optionsDialog.setContent(content);
      }
      return _optionsDialog;
    } 

    /**
     * Each setting changes only when the checkbox differs from the current state, so Apply with
     * nothing changed does not rebuild the component tree.
     */
    private void _apply()
    {
        // L&F
        String name = UIManager.getLookAndFeel().getName();
        if (_lafCheck.getState())
        {
          if (!name.equals("Oracle"))
          {
            LookAndFeel lnf = _setLookAndFeel("Oracle");
            lnf.setDefaultColorScheme(lnf.getColorScheme("Blue"));
          }
        }
        else
        {
          if (!name.equals("Generic"))
          {
            LookAndFeel lnf = _setLookAndFeel("Generic");
            // Generic is given its own default scheme back explicitly, undoing the blue scheme set
            // for Oracle.
            lnf.setDefaultColorScheme(lnf.getDefaultColorScheme());
          }
        }

        // locale
        Locale locale = _frame.getLocale();
        // Locales are compared by reference against the LocaleUtils constants.
        if (_ltrCheck.getState())
        {
          if (locale != LocaleUtils.ENGLISH)
          {
            _frame.setLocale(LocaleUtils.ENGLISH);
          }
        }
        else
        {
          if (locale != LocaleUtils.ARABIC)
          {
            _frame.setLocale(LocaleUtils.ARABIC);
          }
        }

        // window areas
        MDIRootPane rootPane          = getMDIRootPane();
        // An unchecked area is passed as null so the root pane drops it; a checked one reuses the
        // cached instance, so toggling restores the same bar.
        Component menuBar             = _menuCheck.getState()
                                        ? getRootMenuBar()
                                        : null;

        Component toolBar             = _toolCheck.getState()
                                        ? getRootToolBar()
                                        : null;
        Component vertToolBar         = _vertToolCheck.getState()
                                        ? getRootVertToolBar()
                                        : null;
        Component statusBar           = _statusCheck.getState()
                                        ? getRootStatusBar()
                                        : null;

        rootPane.setMenuBar(menuBar);
        rootPane.setHorizontalToolBar(toolBar);
        rootPane.setVerticalToolBar(vertToolBar);
        rootPane.setStatusBar(statusBar);
        rootPane.setLogoPainter(_logoCheck.getState()
                                ? MDIRootPane.DEFAULT_LOGO_PAINTER
                                : null);
        // Validating makes the frame lay out again after areas were added or removed.
        _frame.validate();
    }

    /**
     * The inverse of _apply: reads the current state back into the checkboxes. Left to Right
     * counts as checked for any locale other than the ARABIC constant.
     */
    private void _reset()
    {
        // L&F
        String name = UIManager.getLookAndFeel().getName();
        _lafCheck.setState(name.equals("Oracle"));

        // locale
        Locale locale = _frame.getLocale();
        _ltrCheck.setState(locale != LocaleUtils.ARABIC);

        // window areas
        MDIRootPane rootPane = getMDIRootPane();
        _menuCheck.setState(rootPane.getMenuBar() != null);
        _toolCheck.setState(rootPane.getHorizontalToolBar() != null);
        _vertToolCheck.setState(rootPane.getVerticalToolBar() != null);
        _statusCheck.setState(rootPane.getStatusBar() != null);
        _logoCheck.setState(rootPane.getLogoPainter() != null);
    }

    // Window
    private LWWindow _optionsDialog;

    // Buttons
    private LWButton _okButton;
    private LWButton _cancelButton;
    private LWButton _applyButton;

    // Options buttons
    private LWCheckbox _lafCheck;
    private LWCheckbox _ltrCheck;
    private LWCheckbox _menuCheck;
    private LWCheckbox _statusCheck;
    private LWCheckbox _toolCheck;
    private LWCheckbox _vertToolCheck;
    private LWCheckbox _logoCheck;
  }

  /**
   * Loads an image resource by relative path, passing WindowDemo.class as the anchor the path is
   * resolved against.
   */
  private Image _loadImage(String imagePath)
  {
    return ImageUtils.getImageResource(WindowDemo.class, imagePath);
  }

  /**
   * Looks the look and feel up by name, installs it globally, then applies it to every component
   * under _frame. On an exception it only prints it and returns whatever lnf holds, which is null
   * when the lookup itself threw.
   */
  private LookAndFeel _setLookAndFeel(String name)
  {
    LookAndFeel lnf = null;
    try
    {
      lnf = UIManager.getLookAndFeelByName(name);
      UIManager.setLookAndFeel(lnf);
      LookAndFeelUtils.setComponentTreeLookAndFeel(_frame, lnf);
    }
    catch (Exception e)
    {
      System.err.println(e);
    }

    return lnf;
  }
  
  /**
   * Set in init and read by the getters and the options dialog.
   */
  private DesktopContainer      _desktop;
  private MDIRootPane           _rootPane;
  /**
   * The four area fields stay null until their getter is first called, which init does for each.
   */
  private Component             _rootToolBar;
  private Component             _rootVertToolBar;
  private Component             _rootMenuBar;
  private Component             _rootStatusBar;

  /**
   * Set as the last step of init; it is null until then.
   */
  private BufferedFrame         _frame;
}
