/*
 * Builds a widget gallery that runs as an applet or through main. It spreads the same tab pages
 * over three windows: the applet itself with the dark look color, a light-look frame and a
 * generic-look frame. start() creates the frames once. Each tab page stays empty until
 * tabPanelSelectionChanging first selects it, and every build runs with UIManager's global look
 * and feel switched to that frame's look, then restored. Each frame has a FrameListener that
 * writes hovered component names into its status bar and applies look, color scheme and locale
 * picks from the UI page. Lists, grids, trees and range models all draw on one static table of
 * name and manager-index pairs.
 */
package oracle.ewt.lwAWT.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;

import oracle.ewt.ColorScheme;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.AccessibleHGrid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.lwAWT.lwText.demo.AlignmentToolBar;
import oracle.ewt.lwAWT.lwText.demo.FontToolBar;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedColorPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.slider.Slider;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardPage;

/**
 * Acts as the dark-look window and as the listener for the demo buttons and for every frame's tab
 * panel. Per-frame state lives in parallel arrays indexed by _DARK_INDEX, _LIGHT_INDEX and
 * _GENERIC_INDEX, which _addComponents fills.
 */
public class LWWidgetDemo extends BufferedApplet
  implements ActionListener, TabPanelListener
{
  /**
   * Every alert command starts with "Run Alert #". actionPerformed cuts each one at its last '#'
   * and compares the prefix with _RUN_ALERT. The letters after the '#' choose the buttons (Y, N,
   * C, H, U), an extra checkbox (E) and the long message (L). For example, _RUN_ALERT_NL gives a
   * No button, the warning type and the long plain text.
   */
  private static final String _RUN_ALERT = "Run Alert #";
  private static final String _RUN_ALERT_EYN = "Run Alert #EYN";
  private static final String _RUN_ALERT_YNUCH = "Run Alert #YNUCH";
  private static final String _RUN_ALERT_YNCH = "Run Alert #YNCH";
  private static final String _RUN_ALERT_YCH = "Run Alert #YCH";
  private static final String _RUN_ALERT_YC = "Run Alert #YC";
  private static final String _RUN_ALERT_YH = "Run Alert #YH";
  private static final String _RUN_ALERT_YN = "Run Alert #YN";
  private static final String _RUN_ALERT_NC = "Run Alert #NC";
  private static final String _RUN_ALERT_Y = "Run Alert #Y";
  private static final String _RUN_ALERT_NL = "Run Alert #NL";
  private static final String _RUN_ALERT_YL = "Run Alert #YL";
  /**
   * These commands hold no '#', so actionPerformed compares them whole.
   */
  private static final String _RUN_DIRECTORY_DIALOG = "Run Directory";
  private static final String _RUN_SHUTTLE_DIALOG = "Run Shuttle";
  private static final String _RUN_WIZARD = "Run Wizard";
  private static final String _DISMISS_WINDOW = "Dismiss Window";
  /**
   * Tab page labels. tabPanelSelectionChanging tells pages apart by comparing getLabel() with
   * these constants using ==, so a page's label must be the same String instance that
   * _addComponents passed to addPage.
   */
  private static final String _LABEL_LABELS = "Labels";
  private static final String _LABEL_TOOLBARS = "ToolBars";
  private static final String _LABEL_TEXT = "Text";
  private static final String _LABEL_BUTTONS = "Buttons";
  private static final String _LABEL_LISTS = "Lists";
  private static final String _LABEL_GRIDS = "Grids";
  private static final String _LABEL_TREES = "Trees";
  private static final String _LABEL_DIALOGS = "Dialogs";
  private static final String _LABEL_RANGES = "Ranges";
  private static final String _LABEL_MISC = "Miscellaneous";
  private static final String _LABEL_UI = "UI";
  /**
   * Commands of the Defaulting Tests buttons; each one resets that same property on the pressed
   * button itself.
   */
  private static final String _DEFAULT_FOREGROUND = "Foreground";
  private static final String _DEFAULT_BACKGROUND = "Background";
  private static final String _DEFAULT_FONT = "Font";
  private static final String _DEFAULT_FILL = "Fill";
  /**
   * Style keys for _getLongText, which compares them by reference; each of the three selects its
   * own layout of the same text.
   */
  private static final String _PLAIN_TEXT = "Plain";
  private static final String _WITH_CR = "With Carriage Returns";
  private static final String _TABS_AND_CR = "With Tabs and Carriage Returns";

  /**
   * Positions of the status bar items in the order _addComponents adds them: the hovered-component
   * text, the color scheme text, then the Lum text. The image item, added fourth, has no constant.
   * The _get...StatusItem helpers cast the item at these positions.
   */
  private static final int _STATUS_ITEM_COMPONENT = 0;
  private static final int _STATUS_ITEM_COLOR = 1;
  private static final int _STATUS_ITEM_LUM = 2;
  private static final String _COLOR_SCHEME =  "Color Scheme: ";

  /**
   * _APPLY and _MAKE_DEFAULT are button labels shared by the three rows of the UI page. The other
   * six strings are the action commands that FrameListener.actionPerformed compares by reference.
   */
  private static final String _APPLY = "Apply to frame";
  private static final String _APPLY_SCHEME = "Apply scheme";
  private static final String _APPLY_LAF = "Apply LAF";
  private static final String _APPLY_LOCALE = "Apply Locale";
  private static final String _MAKE_DEFAULT = "Make Default";
  private static final String _MAKE_DEFAULT_SCHEME = "Make Default Scheme";
  private static final String _MAKE_DEFAULT_LAF = "Make Default LAF";
  private static final String _MAKE_DEFAULT_LOCALE = "Make Default Locale";

  /**
   * Passed as the third argument of the shuttle dialog's BufferedDialog constructor.
   */
  private static final boolean _NO_DEFER = false;
  /**
   * Slots in the three per-frame arrays. _NUM_FRAMES sizes the arrays and bounds the loops in
   * tabPanelSelectionChanging and _setWindowsVisible.
   */
  private static final int _DARK_INDEX = 0;
  private static final int _LIGHT_INDEX = 1;
  private static final int _GENERIC_INDEX = 2;
  private static final int _NUM_FRAMES = 3;

  /**
   * Each array gets its entry at the frame's index in _addComponents, except _windows. start()
   * stores only the light and generic frames there, so the dark slot stays null and the applet's
   * own visibility is left to its host.
   */
  private TabPanel[] _tabPanels = new TabPanel[_NUM_FRAMES];
  private FrameListener[] _frameListeners = new FrameListener[_NUM_FRAMES];
  private Window[] _windows = new Window[_NUM_FRAMES];

  // Reference to the Light frame so we know whether we've created it yet.
  private Window _lightWindow;


  private static ColorScheme[] _sSchemes;
  /**
   * Built lazily by getEmployees and shared by every caller.
   */
  private static String[] _sEmployeesArray;
  /**
   * Built lazily by _getEmployees2D; all four grids in _addGrids read this one instance.
   */
  private static TwoDDataSource _sEmployees2DDataSource;

  // Use the "Blue" color scheme as the default one.
  static
  {
    // Runs once at class load, before start() switches looks, so it sets the default scheme of
    // whichever look is current at that moment.
    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
    lookAndFeel.setDefaultColorScheme(lookAndFeel.getColorScheme("Blue"));
  }

  /**
   * Each row is a name followed by the row index of that person's manager, as a string. Row 0
   * names itself, which marks it as the root. Rows 1 to 3 report to row 0, rows 4 to 9 to row 2,
   * and rows 10 and 11 to row 3. A manager must sit at a lower row than anyone reporting to it,
   * because _addTrees looks up the manager's node while walking rows in order. The 24 strings give
   * total = 12 in every reader.
   */
  private static final String[] _sEmployeeHierarchy =
  {
    "Paul Rainer",         "0",
    "Oscar Whitfield",     "0",
    "Simon Parkes",        "0",
    "Victor Dunmore",      "0",
    "Martin Crowe",        "2",
    "Peter Lund",          "2",
    "Ivan Holt",           "2",
    "Neil Ashby",          "2",
    "Walter Kingsley",     "2",
    "Hugo Brandt",         "2",
    "Felix Harrowgate",    "3",
    "Emil Soren",          "3",
  };

  /**
   * Each entry's position is also its item index in every locale choice. __updateLocaleChoice adds
   * items in this order, and FrameListener._getCurrLocale maps the selected index straight back
   * into this array.
   */
  private static final Locale[] _TRANSLATED_LOCALES =
  {
    // English must be first, since we use that as a fallback language.
    new Locale("", ""),

    // After that, the list must be sorted correctly in order to do a
    // a fuzzy language match in _getLocaleIndex().  First by language,
    // then by country cade, then by language variant.
    new Locale("ar", ""), new Locale("cs", ""), new Locale("da", ""),
    new Locale("de", ""), new Locale("el", ""), new Locale("es", ""),
    new Locale("fi", ""), new Locale("fr", ""), new Locale("hr", ""),
    new Locale("hu", ""), new Locale("it", ""), new Locale("iw", ""),
    new Locale("ja", ""), new Locale("ko", ""), new Locale("nl", ""),
    new Locale("no", ""), new Locale("pl", ""), new Locale("pt", ""),
    new Locale("pt", "BR"), new Locale("ro", ""), new Locale("ru", ""),
    new Locale("sk", ""), new Locale("sl", ""), new Locale("sv", ""),
    new Locale("th", ""), new Locale("tr", ""), new Locale("zh", "CN"),
    new Locale("zh", "TW"),
  };

  // The applet methods for the demo.
  public void init()
  {
    // Nothing to do here.
  }

  // Creates the demo frames only if they do not exist yet.
  public void start()
  {
    // We look to see if the Light window is created, and if not,
    // create all of the frames.
    if (_lightWindow == null)
    {
      // Get the size of the dark window, and place the other windows
      // beside it.
      Rectangle frameRect = getBounds();

      // The dark window and the light frame are built under this named look. The generic frame
      // switches once more, and the look current on entry comes back at the end of this block.
      LookAndFeel oracle = _getLookAndFeelByName("Oracle");

      // Switch to Oracle before creating the frames.
      LookAndFeel outerLnF = _setLookAndFeel(oracle);
      // Read after the switch, so both colors come from the look just set, not from the one
      // current on entry.
      Color lightColor = UIManager.getColor(LookAndFeel.LIGHT_LOOK);
      Color darkColor = UIManager.getColor(LookAndFeel.DARK_LOOK);

      // The applet itself receives the dark-colored container and fills frame slot 0; it is never
      // put in _windows.
      LWComponent outer = _addTopLevelContainer(this, darkColor);
      _addComponents(outer, darkColor, _DARK_INDEX);

      // Create the Oracle light look frame
      Frame light = new BufferedFrame("Oracle Light Look");
      outer = _addTopLevelContainer(light, lightColor);
      _addComponents(outer, lightColor, _LIGHT_INDEX);
      // The light frame copies the applet's size and sits to its right with a 30 pixel gap. For
      // the 500 by 500 applet built in main it lands at x = 530, y = 0, and the generic frame
      // below lands at x = 530, y = 500.
      light.setBounds(frameRect.width + 30, 0, frameRect.width, frameRect.height);
      _windows[_LIGHT_INDEX] = light;
      // Set only after the light frame is built. It is the flag that makes a later start() skip
      // this whole block.
      _lightWindow = light;

      // The generic frame and its pages are created while this look is current. outerLnF is not
      // touched here, so the final restore still returns to the look from before start().
      LookAndFeel genericLnF = _getLookAndFeelByName("Generic");
      _setLookAndFeel(genericLnF);
      BufferedFrame generic = new BufferedFrame("Generic Look");
      // The generic color comes from the new frame's own UIDefaults rather than from UIManager.
      Color genericColor = generic.getUIDefaults().getColor(LookAndFeel.LIGHT_LOOK);
      outer = _addTopLevelContainer(generic, genericColor);
      _addComponents(outer, genericColor, _GENERIC_INDEX);
      generic.setBounds(frameRect.width + 30, frameRect.height, frameRect.width, frameRect.height);
      _windows[_GENERIC_INDEX] = generic;

      // Switch back to the original LaF
      UIManager.setLookAndFeel(outerLnF);
    }

    // Runs on every start(), so frames built by an earlier start() are simply shown again.
    _setWindowsVisible(true);
  }

  public void stop()
  {
    // Hides the frames without disposing them; the next start() finds _lightWindow set and only
    // shows them.
    _setWindowsVisible(false);
  }

  /**
   * Shared handler for the demo buttons. Every source is cast to LWComponent unconditionally, so
   * only LWComponents may register it. A PushButton with no command leaves command null: it is only
   * logged, and no look and feel is swapped. A command matching no branch, such as "Yes Command",
   * is also only logged.
   */
  public void actionPerformed(ActionEvent evt)
  {
    String command = evt.getActionCommand();
    LWComponent buttonLike = (LWComponent)evt.getSource();
    String eventName = command;

    // PushButtons without an action command are reported by their label.
    if (command == null && (buttonLike instanceof PushButton))
    {
      PushButton button = (PushButton)buttonLike;

      eventName = button.getLabel();
    }
    System.out.println("Action Event:" + eventName);

    // Owner frame for every dialog launched below.
    Frame frame = WindowUtils.parentFrame(buttonLike);

    // Check for "Run Alert #", then look for the mnemonicString
    // indicating which kind of alert we're going to run.
    int alertType = 0;
    // Set only for the U letter and handed to the alert as a user button.
    LWButton extraButton = null;

    if (command != null)
    {
      String mnemonics = null;

      // Everything must be of the form "label#xxx", where 'xxx'
      // is any selection of characters for passing extra information.
      // For alert with buttons, we use Y, N, H, C, and U for
      // yes, no, help, cancel, & user, respectively.
      int hashPos = command.lastIndexOf('#');

      // For "Run Alert #YNUCH", '#' sits at 10, so mnemonics becomes "YNUCH" and command becomes
      // "Run Alert #" (11 characters). Without a '#', mnemonics stays null and command is compared
      // whole; only the alert branch reads mnemonics.
      if (hashPos != -1)
      {
        ++hashPos;
        mnemonics = command.substring(hashPos);
        command = command.substring(0,hashPos);  // leave the '#'
      }

      // Perform the action for this component, much like a callback
      // would.  We do this since we want similar actions for different
      // kinds of components.  This saves us from having to write separate
      // listeners for each type of component.
      LookAndFeel previousLnF = _setLookAndFeel(buttonLike.getLookAndFeel());

      // Every dialog below takes its background from the container that holds the pressed button.
      Container buttonLikeParent = buttonLike.getParent();
      Color topColor = buttonLikeParent.getBackground();

      // The button's own look was made current just above, so every dialog below is created under
      // that frame's look. The restore at the end runs whichever branch is taken, including none.
      if (command.equals(_RUN_ALERT))
      {
        // Bits are Y=1, N=2, C=4 and H=8. Checks run in the order Y, H, N, C, so the later letter
        // sets alertType. "YNUCH" gives style 15 and alertType 1, "YH" gives 9 and 2, "NC" gives 6
        // and 1, and "Y" gives 1 and 3. With none of these letters both stay 0.
        int style = 0;

        // Each button adds its style bit; the last matching one picks
        // the alert type.
        if (mnemonics.indexOf('Y') != -1)
        {
          style |= Alert.YES;
          alertType = Alert.QUESTION;
        }
        if (mnemonics.indexOf('H') != -1)
        {
          style |= Alert.HELP;
          alertType = Alert.INFORMATION;
        }
        if (mnemonics.indexOf('N') != -1)
        {
          style |= Alert.NO;
          alertType = Alert.WARNING;
        }
        if (mnemonics.indexOf('C') != -1)
        {
          style |= Alert.CANCEL;
          alertType = Alert.ERROR;
        }
        // U adds a button but touches neither style nor alertType.
        if (mnemonics.indexOf('U') != -1)
        {
          // add the user button if necessary
          extraButton = new LWButton("User Button");
        }

        // The short message is the default. L swaps in the plain long text, as in _RUN_ALERT_NL
        // and _RUN_ALERT_YL.
        String msg = _getShortText();
        if (mnemonics.indexOf('L') != -1)
          msg = _getLongText(_PLAIN_TEXT);  // for now...

        // Create an alert with the frame passed in, our message,
        // and the style requested.
        Alert alert = new Alert(frame, msg, alertType, style);
        alert.setTitle("Test alert");
        // E adds a checkbox as the alert's extra component; among the commands wired in
        // _addDialogs, only _RUN_ALERT_EYN carries it.
        if (mnemonics.indexOf('E') != -1)
        {
          // add the extra component
          alert.setExtraComponent(new LWCheckbox("Display this alert again?"));
        }

        // Now set its background color to that of the parent.
        alert.setBackground(topColor);

        // Only _RUN_ALERT_YNUCH carries U, so only its alert gets the user button.
        if (extraButton != null)
          alert.addUserButton(extraButton);

        // Runs only after the title, extra component, background and user button are all set.
        alert.runAlert();
      }

      // Directory dialog
      else if (command.equals(_RUN_DIRECTORY_DIALOG))
      {
        DirectoryDialog dir = new DirectoryDialog(frame, "Directories");
        dir.setBackground(topColor);
        dir.setMessage("Test message");

        // Starts from the directory in the user.home system property; a null result prints
        // nothing.
        File file = dir.runDialog(new File(System.getProperty("user.home")));
        if (file != null)
          System.out.println(file.getPath());
      }

      // Shuttle dialog
      else if (command.equals(_RUN_SHUTTLE_DIALOG))
      {
        // Setup, dismiss buttons
        Container buttons = new ButtonBar();

        // Both buttons send _DISMISS_WINDOW back to this same handler, which disposes the window
        // holding the pressed button, here the shuttle dialog. OK and Cancel therefore behave
        // alike.
        LWButton okButton = new LWButton("OK");
        LWButton cancelButton = new LWButton("Cancel");

        okButton.setActionCommand(_DISMISS_WINDOW);
        cancelButton.setActionCommand(_DISMISS_WINDOW);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        buttons.add(okButton);
        buttons.add(cancelButton);

        // Create a shuttle with lists for left/right half.
        Shuttle shuttle = new Shuttle();
        shuttle.setUseTextButtons(true);
        LWList oldStuds = new LWList();
        // getEmployees returns the shared cached array; the loop only reads it.
        String[] employees = getEmployees();

        for (int f = 0; f < employees.length; ++f)
        {
          oldStuds.addItem(employees[f]);
        }

        // The from side starts with all 12 names and the to side with an empty list.
        shuttle.setFromPicker(new ListPicker(oldStuds));
        shuttle.setToPicker(new ListPicker(new LWList()));
        LWLabel fromLabel = new LWLabel("Old Studs:");
        // setLabelFor ties the from label to its list, and mnemonic index 0 points at the label's
        // first character.
        fromLabel.setLabelFor(oldStuds);
        fromLabel.setMnemonicIndex(0);
        shuttle.setFromHeader(fromLabel);
        shuttle.setToHeader(new LWLabel("New Studs:"));

        // Create the dialog
        BufferedDialog dlg = new BufferedDialog(frame, "List Shuttle", _NO_DEFER);
        dlg.setBackground(topColor);
        dlg.setLayout(new BorderLayout());
        dlg.add("Center", shuttle);
        dlg.add("South", buttons);
        // pack sizes the dialog from the shuttle and button bar before it is shown.
        dlg.pack();
        dlg.setVisible(true);
      }

      // Wizard
      else if (command.equals(_RUN_WIZARD))
      {
        // Two pages of plain labels, added in order.
        BaseWizard wizard = new Wizard();

        // Just add two simple label pages.
        WizardPage page1 =
          new WizardPage(new LWLabel("Page 1"), "Page 1");
        WizardPage page2 =
          new WizardPage(new LWLabel("Page 2"), "Page 2");

        wizard.addPage(page1);
        wizard.addPage(page2);

        // Create the dialog
        WizardDialog wizDialog = new WizardDialog(wizard, frame);
        wizDialog.setBackground(topColor);
        wizDialog.setTitle("Wizard Dialog");
        // The dialog is disposed as soon as runDialog returns.
        wizDialog.runDialog();
        wizDialog.dispose();
      }

      else if (command.equals(_DISMISS_WINDOW))
      {
        // Now kill the window
        _destroyWindow(buttonLike);
      }

      // If it's not one of the above cases, then it must be one of the
      // 4 defaulting flags.
      else if(command.equals(_DEFAULT_BACKGROUND))
      {
        // In _addButtons, these four buttons start off their defaults: a red background, red text,
        // a monospaced font and a null fill. Each branch here therefore has something visible to
        // reset.
        buttonLike.setBackground(LWComponent.DEFAULT_COLOR);
      }
      else if(command.equals(_DEFAULT_FOREGROUND))
      {
        buttonLike.setForeground(LWComponent.DEFAULT_COLOR);
      }
      else if(command.equals(_DEFAULT_FONT))
      {
        buttonLike.setFont(LWComponent.DEFAULT_FONT);
      }
      else if(command.equals(_DEFAULT_FILL))
      {
        buttonLike.setFill(LWComponent.DEFAULT_PAINTER);
      }

      // Must reset the Look and Feel
      if (previousLnF != null)
        UIManager.setLookAndFeel(previousLnF);
    }
  }
  /**
   * Builds a page's content the first time it is about to be selected. The frame index is found by
   * matching the page's tab panel against _tabPanels by identity, and that index picks the frame's
   * FrameListener.
   */
  public void tabPanelSelectionChanging(TabPanelEvent evt)
  {
    TabPanelPage page = evt.getPage();
    TabPanel tabPanel = page.getParent();
    int tabIndex = 0;

    while(tabIndex < _NUM_FRAMES && _tabPanels[tabIndex] != tabPanel)
      ++tabIndex;

    // Make sure this content is created, and set the look
    // and feel and the listeners.
    LWComponent contentComp = (LWComponent)page.getContent();
    // A page counts as built once it has any child, so each page is filled only on its first
    // selection. Every builder must add at least one component, or the page would be rebuilt on
    // the next visit.
    if (contentComp.getComponentCount() == 0)
    {
      // The content's own look is made current while building, so the page matches its frame even
      // if the global look has changed since.
      LookAndFeel localLnF = contentComp.getLookAndFeel();

      // Swap out the current Look and feel for this frames.
      LookAndFeel innerLnF = _setLookAndFeel(localLnF);
      FrameListener listener = _frameListeners[tabIndex];
      String label = page.getLabel();

      // The UI page gets the FrameListener as that type, because its controls also send item and
      // action events; the other builders take it only as a MouseListener.
      if (label == _LABEL_LABELS)
        _addLabels(contentComp, listener);
      else if (label == _LABEL_TOOLBARS)
        _addToolBars(contentComp, listener);
      else if (label == _LABEL_TEXT)
        _addText(contentComp, listener);
      else if (label == _LABEL_BUTTONS)
        _addButtons(contentComp, listener);
      else if (label == _LABEL_LISTS)
        _addLists(contentComp, listener);
      else if (label == _LABEL_GRIDS)
        _addGrids(contentComp, listener);
      else if (label == _LABEL_TREES)
        _addTrees(contentComp, listener);
      else if (label == _LABEL_DIALOGS)
        _addDialogs(contentComp, listener);
      else if (label == _LABEL_RANGES)
        _addRangeComponents(contentComp, listener);
      else if (label == _LABEL_MISC)
        _addMiscComponents(contentComp, listener);
      else if (label == _LABEL_UI)
        _addUIComponents(contentComp, listener);

      // Restored inside the same branch that switched it, so pages that are already built leave
      // the global look alone.
      UIManager.setLookAndFeel(innerLnF);
    }
  }

  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
    ; // nothing to do....
  }

  /*****
  **********                  Create UI Components                  **********
  *****/
  private LWComponent _addTopLevelContainer(Container topLevelContainer,
                                            Color lnfBackground)
  {
    // The background is the look's light or dark color picked by start().
    topLevelContainer.setBackground(lnfBackground);

    // Create the layout container.
    topLevelContainer.setLayout(new BorderLayout());
    // Content sits in a DemoContainer, which flips the reading direction when F5 is pressed,
    // inside an 8 pixel border on each side.
    EwtComponent outer = new DemoContainer(this);
    outer.setBorderPainter(new FixedBorderPainter(null, 8, 8, 8, 8));
    topLevelContainer.add(BorderLayout.CENTER, outer);

    // Returned so _addComponents can lay out the tab panel and status bar inside it.
    return outer;
  }

  /**
   * Fills the ToolBars page in flow layout with a drawer, a vertical alignment toolbar holding two
   * more drawers, a font toolbar with enabled and disabled image buttons, and a plain toolbar.
   * Each _createDrawer call builds a separate drawer.
   */
  private void _addToolBars(Container topComp, MouseListener mListener)
  {
    topComp.setLayout(new FlowLayout());
    Component drawer = _createDrawer(mListener);
    topComp.add(drawer);

    // The Alignment toolbar
    AlignmentToolBar align = new AlignmentToolBar();
    align.setHorizontal(false);
    align.setLabelsDisplayed(false);

    align.addMouseListener(mListener);
    align.addItem(new ToolBarSeparator());
    align.addItem(new ToolBarComponentWrapper(_createDrawer(mListener)));
    align.addItem(new ToolBarComponentWrapper(_createDrawer(mListener)));
    topComp.add(align);

    // The Font toolbar
    FontToolBar font = new FontToolBar();
    font.addMouseListener(mListener);
    font.addItem(new ToolBarSeparator(true));

    // These two images come from the text demo's folder through _getTextDemoImage; the plain
    // toolbar below uses _getDemoImage.
    ToolBarButton enabled = new ToolBarButton(0,
                                              _getTextDemoImage("enabled"));
    enabled.setLabel("Enabled");
    font.addItem(enabled);

    ToolBarButton disabled = new ToolBarButton(0,
                                               _getTextDemoImage("disabled"));
    disabled.setLabel("Disabled");
    disabled.setEnabled(false);
    font.addItem(disabled);
    topComp.add(font);

    // Create the ToolBar and its items.
    ToolBar toolBar = new ToolBar(5);
    toolBar.addMouseListener(mListener);

    ToolBarButton back = new ToolBarButton(0,
                                           _getDemoImage("back"));
    back.setLabel("Back");
    toolBar.addItem(back);

    ToolBarButton fore = new ToolBarButton(0,
                                           _getDemoImage("forward"));
    fore.setLabel("Forward");
    // Forward starts disabled, as in the drawers built by _createDrawer.
    fore.setEnabled(false);
    toolBar.addItem(fore);

    ToolBarButton stop = new ToolBarButton(0,
                                           _getDemoImage("stop"));
    stop.setLabel("Stop");
    toolBar.addItem(stop);

    toolBar.addItem(new ToolBarSeparator(true));

    ToolBarButton searchButton = new ToolBarButton(0,
                                                   _getDemoImage("search"));
    searchButton.setLabel("Search");
    toolBar.addItem(searchButton);

    topComp.add(toolBar);
  }

  private void _addLabels(LWComponent topComp, MouseListener mListener)
  {
    // Each of the three labels carries its own tooltip and the shared mouse listener, so hovering
    // shows its class in the status bar.
    LWLabel labelBase = new LWLabel("Lookit me!");
    labelBase.setToolTipValue("test tooltip");
    labelBase.addMouseListener(mListener);
    topComp.add(labelBase);

    // A two-line, centered label that also gets mnemonic char 'S' and the warning image from the
    // current UIDefaults.
    LWLabel centerLabel = new LWLabel("Really long Centered String\nthat keeps going!",
                                      LocaleUtils.ALIGNMENT_CENTER);

    centerLabel.setMnemonicChar('S');
    centerLabel.setImage(centerLabel.getUIDefaults().getImage("Alert.warningImage"));
    centerLabel.setToolTipValue("second tooltip");
    centerLabel.addMouseListener(mListener);
    topComp.add(centerLabel);

    LWLabel rightLabel = new LWLabel("Really long right-aligned\nString that keeps going!",
                                     LocaleUtils.ALIGNMENT_RIGHT);
    rightLabel.addMouseListener(mListener);
    rightLabel.setToolTipValue("third tooltip");
    topComp.add(rightLabel);

    // Ends with the disabled, word-wrapped multi-line label in a scroll box from _buildMLLArea.
    topComp.add(_buildMLLArea(mListener));
  }

  private void _addText(LWComponent topComp, MouseListener mListener)
  {
    // Border painters below are read from the page container's UIDefaults.
    UIDefaults uiDefaults = topComp.getUIDefaults();

    LWTextField textBase = new LWTextField("Disabled Text Field");
    textBase.setEnabled(false);
    textBase.addMouseListener(mListener);
    topComp.add(textBase);

    textBase = new LWTextField("Normal Text Field");
    BorderPainter lowered = uiDefaults.getBorderPainter(TextUI.TEXT_FIELD_LOWERED_BORDER );
    textBase.addMouseListener(mListener);
    textBase.setBorderPainter(lowered);

    // setLabelFor ties the label to the normal field, and mnemonic index 0 points at the label's
    // first character. The label is added just before the field.
    LWLabel newLabel = new LWLabel("test label");
    newLabel.setMnemonicIndex(0);
    newLabel.setLabelFor(textBase);
    topComp.add(newLabel);
    topComp.add(textBase);

    LWTextField uneditableTextField = new LWTextField("Uneditable Text Field");
    uneditableTextField.setEditable(false);
    uneditableTextField.addMouseListener(mListener);
    topComp.add(uneditableTextField);

    LWPasswordField passwordField = new LWPasswordField("Password Field");
    passwordField.addMouseListener(mListener);
    topComp.add(passwordField);

    // Typed to Float and seeded with 3.3.
    NumberTextField ntf = new NumberTextField();
    ntf.setDataType(Float.class);
    ntf.setNumber(new Float(3.3f));
    ntf.addMouseListener(mListener);
    topComp.add(ntf);

    // And now, we lower this field for testing purposes.
    lowered = uiDefaults.getBorderPainter(TextUI.TEXT_FIELD_LOWERED_BORDER);
    // The uneditable field from above gets the lowered border and its own mnemonic label, and is
    // added a second time, after that label.
    uneditableTextField.addMouseListener(mListener);
    uneditableTextField.setBorderPainter(lowered);
    newLabel = new LWLabel("test label");
    newLabel.setMnemonicIndex(0);
    newLabel.setLabelFor(uneditableTextField);
    topComp.add(newLabel);
    topComp.add(uneditableTextField);

    //Just made this plain for kicks
    LWTextArea newTextArea = new LWTextArea("Plain border Multi Line Text Area", 3, 10);
    // Plain area border from the same UIDefaults, and word wrapping set next.
    newTextArea.setBorderPainter(uiDefaults.getBorderPainter(TextUI.TEXT_AREA_PLAIN_BORDER));

    //Now wrap on word boundaries
    newTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    newTextArea.addMouseListener(mListener);
    topComp.add(newTextArea);
    // Adds the unwrapped tab-and-carriage-return text from _buildScrolledTextArea.
    topComp.add(_buildScrolledTextArea(mListener));

    LWTextField truthInMarketingLWTextField = new LWTextField("Worst case low contrast disabled text", 30);

    // Disabled field drawn on the inactive text color
    truthInMarketingLWTextField.setEnabled(false);
    truthInMarketingLWTextField.setBackground(truthInMarketingLWTextField.getUIDefaults().getColor(LookAndFeel.TEXT_INACTIVE_TEXT));

    // The fill is the look's background painter, behind the inactive-text background set just
    // above.
    truthInMarketingLWTextField.setFill(uiDefaults.getPainter(LookAndFeel.BACKGROUND_PAINTER));
    truthInMarketingLWTextField.addMouseListener(mListener);
    topComp.add(truthInMarketingLWTextField);
  }

  private void _addLists(Container topComp, MouseListener mListener)
  {
    // total is 12, so list1 and list2 get 6 as their first argument, and list3 and list4 get 12;
    // the second argument alternates false and true. Every list, choice and combo box receives all
    // 12 names.
    String[] emps = getEmployees();
    int total = emps.length;
    LWList list1 = new LWList(total/2, false);
    LWList list2 = new LWList(total/2, true);
    LWList list3 = new LWList(total, false);
    LWList list4 = new LWList(total, true);
    LWChoice list5 = new LWChoice();
    LWChoice list6 = new LWChoice();
    ComboBox list7 = new ComboBox();
    ComboBox list8 = new ComboBox();

    for (int i = 0; i < total; i++)
    {
      String name = emps[i];
      list1.addItem(name);
      list3.addItem(name);
      list5.addItem(name);
      list7.addItem(name);
      list2.addItem(name);
      list4.addItem(name);
      list6.addItem(name);
      list8.addItem(name);
    }
    list1.addMouseListener(mListener);
    list3.addMouseListener(mListener);
    list5.addMouseListener(mListener);
    list7.addMouseListener(mListener);

    list2.addMouseListener(mListener);
    list4.addMouseListener(mListener);
    list6.addMouseListener(mListener);
    list8.addMouseListener(mListener);

    // Only the first four get labels, each tied to its own list with setLabelFor.
    LWLabel label = new LWLabel("employee list");
    label.setLabelFor(list1);
    topComp.add(label);
    topComp.add(list1);

    label = new LWLabel("second employee list");
    label.setLabelFor(list3);
    topComp.add(label);
    topComp.add(list3);

    label = new LWLabel("employee choice");
    label.setLabelFor(list5);
    topComp.add(label);
    topComp.add(list5);

    label = new LWLabel("employee combobox");
    label.setLabelFor(list7);
    topComp.add(label);
    topComp.add(list7);

    // The second set of four is disabled and added without labels.
    list2.setEnabled(false);
    list4.setEnabled(false);
    list6.setEnabled(false);
    list8.setEnabled(false);

    topComp.add(list2);
    topComp.add(list4);
    topComp.add(list6);
    topComp.add(list8);
  }

  private void _addGrids(Container topComp, MouseListener mListener)
  {
    // All four views read the same cached data source from _getEmployees2D, so they show the same
    // rows.
    Grid gridSingle = new Grid(_getEmployees2D());
    gridSingle.getAccessibleContext().setAccessibleName("employee grid");
    gridSingle.getAccessibleContext().setAccessibleDescription("A grid that contains some oracle employee names");
    gridSingle.setDrawFocusCellHighlite(true);
    // Two columns, each 100 wide.
    gridSingle.setColumnWidth(0, 100);
    gridSingle.setColumnWidth(1, 100);

    // This header and footer are shared by all three SpreadTables.
    ArrayOneDDataSource header = new ArrayOneDDataSource(new String[] { "Employee", "Manager" });
    // Numeric footer over 24 / 2 = 12 rows.
    NumericOneDDataSource footer = new NumericOneDDataSource(_sEmployeeHierarchy.length/2);
    SpreadTable table = new SpreadTable(_getEmployees2D(), header, footer);
    table.getGrid().setDrawFocusCellHighlite(true);
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 100);

    SpreadTable scrollBoxTable = new SpreadTable(_getEmployees2D(), header, footer);
    // Unlike the first table, these two keep their default column widths.
    scrollBoxTable.getGrid().setDrawFocusCellHighlite(true);

    SpreadTable tableScrollBoxTable = new SpreadTable(_getEmployees2D(), header, footer);
    tableScrollBoxTable.getGrid().setDrawFocusCellHighlite(true);

    gridSingle.addMouseListener(mListener);
    table.addMouseListener(mListener);
    scrollBoxTable.addMouseListener(mListener);
    tableScrollBoxTable.addMouseListener(mListener);

    topComp.add(gridSingle);
    topComp.add(table);
    // The same kind of table is wrapped once in a ScrollBox and once in a TableScrollBox.
    topComp.add(new ScrollBox(scrollBoxTable));
    topComp.add(new TableScrollBox(tableScrollBoxTable));
  }

  private void _addTrees(Container topComp, MouseListener mListener)
  {
    // We compute the tree children from the employee hierarchy.
    int total = _sEmployeeHierarchy.length/2;

    // First, compute the total number of children an int array,
    // indexed by item index.
    int[] children = new int[total];

    // Also, store the indexes of each parent in another int array.
    int[] parentIndexes = new int[total];
    // For each row, parentIndexes stores the manager row and children counts reports per row. Row
    // 0 counts itself, so children[0] = 4 (rows 0 to 3), children[2] = 6, children[3] = 2, and
    // every other row gets 0. A manager string that fails to parse becomes 0.
    for (int i = 0; i < total; i++)
    {
      int mgr = 0;

      try { mgr = Integer.parseInt(_sEmployeeHierarchy[i*2+1]);
          } catch (NumberFormatException e) { /* the root */ }

      // This is our parent.
      parentIndexes[i] = mgr;

      // Count ourselves as a child of our manager.  A root is its own
      // manager.
      ++children[mgr];
    }

    // Now, we create our tree.  We use the above data structures to
    // create DTreeSimpleParent/Children as necessary.
    DTreeSimpleRoot treeRoot = new DTreeSimpleRoot();
    DTree tree = new DTree(treeRoot);
    tree.getAccessibleContext().setAccessibleName("employee tree");
    tree.getAccessibleContext().setAccessibleDescription("A tree that contains some oracle employee names");

    tree.setPreferredItemsOnScreen(total);
    DTreeItem[] treeItems = new DTreeItem[total];
    for (int i = 0; i < total; i++)
    {
      // Only a row that is its own manager hangs off treeRoot. Any other row's parent is the node
      // already built for its manager, cast to DTreeSimpleParent. That needs the manager's row to
      // come earlier and to have children > 0, which holds for every row of _sEmployeeHierarchy.
      DTreeSimpleParent parent =
        (parentIndexes[i] == i) ?
          treeRoot : (DTreeSimpleParent)treeItems[parentIndexes[i]];
      DTreeSimpleChild newChild;

      // Rows 0, 2 and 3 become parent nodes typed "manager"; the rest become leaf nodes typed
      // "employee".
      if (children[i] > 0)
      {
        newChild = new DTreeSimpleParent(null, null);
        newChild.setAccessibleType("manager");
      }
      else
      {
        newChild = new DTreeSimpleChild(null, null);
        newChild.setAccessibleType("employee");
      }
      // The node joins its parent before its label is set.
      parent.addItem(newChild);
      newChild.setLabel(_sEmployeeHierarchy[i*2]);
      treeItems[i] = newChild;
    }

    tree.addMouseListener(mListener);
    topComp.add(tree);

    HArrayTwoDDataSource hDataSource = new HArrayTwoDDataSource(1, 0);
    Grid grid = new Grid(hDataSource);
    AccessibleHGrid accessGrid = new AccessibleHGrid(grid);

    // The handler wraps column 0's current painter and is installed as both that column's painter
    // and its input handler.
    HCellHandler handler = new HCellHandler(grid.getColumnPainter(0));
    grid.setColumnPainter(0, handler);
    grid.setColumnCellInputHandler(0, handler);
    grid.setDefaultColumnWidth(100);
    // All 12 rows go in as root rows, and only the name fills column 0 of each. No child rows or
    // manager data are added, so this grid does not show the hierarchy.
    hDataSource.addRootRows(0, total);

    // Now add the data.
    for (int i = 0; i < total; i++)
    {
      hDataSource.setExpandedData(0, i, _sEmployeeHierarchy[i*2]);
    }

    grid.addMouseListener(mListener);
    topComp.add(grid);
  }

  private void _addDialogs(Container top, MouseListener mListener)
  {
    LWContainer container1 = new LWContainer();
    // GridLayout(0, 3, 5, 5) places the buttons in three columns with 5 pixel gaps and adds rows
    // as needed. The eleven alert buttons fill four rows, with two in the last.
    container1.setLayout(new GridLayout(0, 3, 5, 5));
    container1.setBorderPainter(UIManager.createGroupBoxPainter("Alert Launchers"));
    // With letters Y, N, U, C and H, the alert gets Yes, No, Cancel and Help plus the user button.
    // It uses the error type because C is checked last.
    LWButton ynuc = new LWButton("Yes/No/User/Cancel/Help");
    ynuc.setActionCommand(_RUN_ALERT_YNUCH);
    ynuc.addActionListener(this);
    ynuc.addMouseListener(mListener);
    container1.add(ynuc);

    LWButton ynch = new LWButton("Yes/No/Cancel/Help");
    ynch.setActionCommand(_RUN_ALERT_YNCH);
    ynch.addActionListener(this);
    ynch.addMouseListener(mListener);
    container1.add(ynch);

    LWButton ych = new LWButton("Yes/Cancel/Help");
    ych.setActionCommand(_RUN_ALERT_YCH);
    ych.addActionListener(this);
    ych.addMouseListener(mListener);
    container1.add(ych);

    LWButton yc = new LWButton("Yes/Cancel");
    yc.setActionCommand(_RUN_ALERT_YC);
    yc.addActionListener(this);
    yc.addMouseListener(mListener);
    container1.add(yc);

    // YH has no N or C, so H decides and the alert uses the information type.
    LWButton yh = new LWButton("Yes/Help");
    yh.setActionCommand(_RUN_ALERT_YH);
    yh.addActionListener(this);
    yh.addMouseListener(mListener);
    container1.add(yh);

    LWButton yn = new LWButton("Yes/No");
    yn.setActionCommand(_RUN_ALERT_YN);
    yn.addActionListener(this);
    yn.addMouseListener(mListener);
    container1.add(yn);

    // NC ends on C and uses the error type.
    LWButton nc = new LWButton("No/Cancel");
    nc.setActionCommand(_RUN_ALERT_NC);
    nc.addActionListener(this);
    nc.addMouseListener(mListener);
    container1.add(nc);

    // Both long-text commands keep the short message's buttons logic: NL gives No with the warning
    // type, and YL gives Yes with the question type.
    LWButton nl = new LWButton("Long Text No");
    nl.setActionCommand(_RUN_ALERT_NL);
    nl.addActionListener(this);
    nl.addMouseListener(mListener);
    container1.add(nl);

    LWButton yl = new LWButton("Long Text Yes");
    yl.setActionCommand(_RUN_ALERT_YL);
    yl.addActionListener(this);
    yl.addMouseListener(mListener);
    container1.add(yl);

    // EYN gives Yes and No with the warning type, plus the checkbox that E requests.
    LWButton yn_ex = new LWButton("Yes/No & Extra");
    yn_ex.setActionCommand(_RUN_ALERT_EYN);
    yn_ex.addActionListener(this);
    yn_ex.addMouseListener(mListener);
    container1.add(yn_ex);

    // Y alone gives the question type.
    LWButton y = new LWButton("Yes");
    y.setActionCommand(_RUN_ALERT_Y);
    y.addActionListener(this);
    y.addMouseListener(mListener);
    container1.add(y);

    top.add(container1);

    // The second group keeps LWContainer's default layout.
    LWContainer container2 = new LWContainer();
    container2.setBorderPainter(UIManager.createGroupBoxPainter("Miscellaneous Launchers"));
    LWButton directoryDialog = new LWButton("Run Directory");
    directoryDialog.setActionCommand(_RUN_DIRECTORY_DIALOG);
    directoryDialog.addActionListener(this);
    directoryDialog.addMouseListener(mListener);
    container2.add(directoryDialog);

    LWButton shuttle = new LWButton("Run Shuttle");
    shuttle.setActionCommand(_RUN_SHUTTLE_DIALOG);
    shuttle.addActionListener(this);
    shuttle.addMouseListener(mListener);
    container2.add(shuttle);

    LWButton wizard = new LWButton("Run Wizard");
    wizard.setActionCommand(_RUN_WIZARD);
    wizard.addActionListener(this);
    wizard.addMouseListener(mListener);
    container2.add(wizard);

    top.add(container2);
  }

  private void _addButtons(LWComponent topComp, MouseListener mListener)
  {
    // Radio buttons in a group.
    LWCheckboxGroup group = new LWCheckboxGroup();
    LWCheckbox base = new LWCheckbox("Hi there!", false, group);
    base.addMouseListener(mListener);
    base.setToolTipValue("this is a radio button");
    topComp.add(base);

    base = new LWCheckbox("Me too!", false, group);
    base.setMnemonicIndex(0);
    base.setToolTipValue("this the second radio button in the group");
    base.addMouseListener(mListener);
    topComp.add(base);

    base = new LWCheckbox("Not me", true, group);
    base.setToolTipValue("last button in group");
    base.setEnabled(false);
    base.addMouseListener(mListener);
    topComp.add(base);

    base = new LWCheckbox("Check it out");
    base.getAccessibleContext().setAccessibleDescription("a check box that has" +
                              " a lousy name for testing purposes");
    // Index 4 of "Check it out" is 'k'.
    base.setMnemonicIndex(4);
    // Loads images/computer.gif relative to this class.
    base.setImage(ImageUtils.getImageResource(getClass(), "images/computer.gif"));
    base.addMouseListener(mListener);
    topComp.add(base);

    LWButton button = new LWButton("Can't press Me!");
    button.setToolTipValue("disabled button");
    // Mnemonic 'p' on a disabled button, which still registers this class as its action listener.
    button.setMnemonicChar('p');
    button.setEnabled(false);
    button.addActionListener(this);
    button.addMouseListener(mListener);
    topComp.add(button);

    ButtonBar bbar = new ButtonBar();
    bbar.addMouseListener(mListener);
    LWButton base2 = new LWButton("Yes");
    base2.setToolTipValue("yes button that does nothing");
    // The command becomes "Yes Command".
    base2.setActionCommand(base2.getLabel() + " Command");
    base2.addActionListener(this);
    base2.addMouseListener(mListener);
    bbar.add(base2);

    PushButton button1 = new PushButton("No");
    button1.getAccessibleContext().setAccessibleDescription("no button that does nothing");
    button1.addActionListener(this);
    button1.addMouseListener(mListener);
    bbar.add(button1);

    PushButton button2 = new PushButton("Cancel");
    button2.getAccessibleContext().setAccessibleDescription("cancel button that does nothing");
    button2.addActionListener(this);
    // Cancel is the bar's default button, and index 0 makes 'C' its mnemonic.
    button2.setDefault(true);
    button2.setMnemonicIndex(0);
    button2.addMouseListener(mListener);
    bbar.add(button2);
    topComp.add(bbar);

    ButtonBar iconFonts = new ButtonBar();
    iconFonts.addMouseListener(mListener);
    PushButton iconButton = new PushButton("Stop");
    iconButton.getAccessibleContext().setAccessibleDescription("button that contains a stop image");
    iconButton.addActionListener(this);
    iconButton.setImage(iconButton.getUIDefaults().getImage("Alert.errorImage"));
    iconButton.addMouseListener(mListener);
    iconFonts.add(iconButton);

    iconButton = new PushButton("Disabled\nButton");
    iconButton.getAccessibleContext().setAccessibleDescription("disabled button");
    iconButton.addActionListener(this);
    iconButton.setEnabled(false);
    iconButton.addMouseListener(mListener);
    iconFonts.add(iconButton);

    // Built from an image alone, so the tooltip is its only text.
    iconButton = new PushButton(iconButton.getUIDefaults().getImage("Alert.informationImage"));
    iconButton.setToolTipValue("No Label");
    iconButton.getAccessibleContext().setAccessibleDescription("this button has no label but it has a tooltip that is read for its name");
    iconButton.addActionListener(this);
    iconButton.addMouseListener(mListener);
    iconFonts.add(iconButton);

    iconButton = new PushButton("Disabled");
    iconButton.addActionListener(this);
    iconButton.setImage(iconButton.getUIDefaults().getImage("Alert.informationImage"));
    iconButton.setEnabled(false);
    iconButton.addMouseListener(mListener);
    iconFonts.add(iconButton);

    topComp.add(iconFonts);

    LWTextField noiseField = new LWTextField("Type Mnemonic Keys Here");
    topComp.add(noiseField);

    LWContainer defaultContainer = new LWContainer();
    // The group box painter comes from the page's own look, unlike the UIManager-made group boxes
    // on other pages.
    defaultContainer.setBorderPainter(topComp.getLookAndFeel().createGroupBoxPainter("Defaulting Tests"));
    LWButton b0 = new LWButton("Default\nBackground");
    b0.getAccessibleContext().setAccessibleDescription("press this button to return its background to the default");
    b0.setActionCommand(_DEFAULT_BACKGROUND);
    b0.addActionListener(this);
    b0.addMouseListener(mListener);
    b0.setBackground(Color.red);
    defaultContainer.add(b0);

    LWButton b1 = new LWButton("Default\nForeground");
    b1.getAccessibleContext().setAccessibleDescription("press this button to return its foreground to the default");
    b1.setActionCommand(_DEFAULT_FOREGROUND);
    b1.addActionListener(this);
    b1.addMouseListener(mListener);
    b1.setForeground(Color.red);
    defaultContainer.add(b1);

    LWButton b2 = new LWButton("Default\nFont");
    b2.setToolTipValue("press this button to return its font to the default");
    b2.setActionCommand(_DEFAULT_FONT);
    b2.addActionListener(this);
    b2.addMouseListener(mListener);
    b2.setFont(FontUtils.getDefaultMonospacedFont());
    defaultContainer.add(b2);

    LWButton b3 = new LWButton("Default\nFill");
    b3.setToolTipValue("press this button to return its fill to the default");
    b3.setActionCommand(_DEFAULT_FILL);
    b3.addActionListener(this);
    b3.addMouseListener(mListener);
    b3.setFill(null);
    defaultContainer.add(b3);

    topComp.add(defaultContainer);
  }

  private void _addRangeComponents(Container topComp, MouseListener mListener)
  {
    LWContainer container1 = new LWContainer();
    container1.setBorderPainter(UIManager.createGroupBoxPainter("Enabled Ranges"));
    // This first scrollbar is bound to no model here.
    Component base = new LWScrollbar();
    base.addMouseListener(mListener);
    container1.add(base);

    // The user range pushes its value into the stud range, so the
    // progress bar follows the slider.
    StudStringRange studRange = new StudStringRange();
    // proxyUser forwards each setValue to studRange, so moving the slider also moves the progress
    // bar.
    ProxyUserStringRange proxyUser = new ProxyUserStringRange(studRange);
    base = new ProgressBar(studRange);
    base.addMouseListener(mListener);
    container1.add(base);

    base = new LWLabel("Less Studly");
    container1.add(base);
    Slider studSlider = new Slider();
    studSlider.setModel(proxyUser);
    studSlider.addMouseListener(mListener);
    container1.add(studSlider);

    base = new LWLabel("More Studly");
    container1.add(base);

    // The slider and the meter use proxyUser. Its setValue also updates studRange, which drives the
    // progress bar.
    base = new Meter(proxyUser, null);
    base.addMouseListener(mListener);
    container1.add(base);

    // Takes only proxyUser's bounds, 0 and 11, not the model itself, so this code does not link
    // its value to the others.
    base = new NumericSpinBox(proxyUser.getMinimum(), proxyUser.getMaximum());
    base.addMouseListener(mListener);
    container1.add(base);

    topComp.add(container1);

    // Disabled container
    container1 = new LWContainer();
    // The disabled copies reuse studRange and proxyUser rather than new models.
    container1.setBorderPainter(UIManager.createGroupBoxPainter("Disabled Ranges"));
    base = new LWScrollbar();
    base.setEnabled(false);
    base.addMouseListener(mListener);
    container1.add(base);
    // Reads the same studRange as the enabled progress bar above.
    base = new ProgressBar(studRange);
    base.setEnabled(false);
    base.addMouseListener(mListener);
    container1.add(base);

    base = new LWLabel("Less Studly");
    base.setEnabled(false);
    container1.add(base);
    // A disabled slider on the same proxyUser model as the enabled one.
    base = new Slider();
    base.setEnabled(false);
    ((Slider)base).setModel(proxyUser);
    base.addMouseListener(mListener);
    container1.add(base);

    base = new LWLabel("More Studly");
    base.setEnabled(false);
    container1.add(base);

    base = new Meter(proxyUser, null);
    base.setEnabled(false);
    base.addMouseListener(mListener);
    container1.add(base);

    base = new NumericSpinBox(proxyUser.getMinimum(), proxyUser.getMaximum());
    base.setEnabled(false);
    base.addMouseListener(mListener);
    container1.add(base);
    topComp.add(container1);
  }

  private void _addMiscComponents(Container topComp, MouseListener mListener)
  {
    // LWComponent base stuff.
    topComp.addMouseListener(mListener);

    // create a busyBar, put it on the top panel.  We probably need to
    // have a PaddedPanel or HUGE margin border around this component
    // to test all that.
    BusyBar busyBar = new BusyBar();
    // Labeled, then started right after it is added.
    busyBar.setLabel("Eat at Joe's");
    busyBar.addMouseListener(mListener);
    topComp.add(busyBar);
    busyBar.start();

    Component base = new DateEditor();
    base.addMouseListener(mListener);
    topComp.add(base);

    // Splitter work, split between texboxes...
    Component base2 = new LWTextField("Oscar is a Stud");
    base2.addMouseListener(mListener);
    Component base3 = new LWTextField("Hugo is a Stud");
    base3.addMouseListener(mListener);

    // Two text fields inside a Splitter built with false as its third argument; the label splitter
    // below uses true.
    base = new Splitter(base2, base3, false);
    base.addMouseListener(mListener);
    topComp.add(base);

    // And now we put up two text labels in a splitter.
    // Only go for truly long text.
    String txt = _getLongText(_PLAIN_TEXT);
    // Both labels show the same plain long text with word wrapping.
    MultiLineLabel mll1 = new MultiLineLabel(txt);
    MultiLineLabel mll2 = new MultiLineLabel(txt);
    mll1.setTextWrapper(WordWrapper.getTextWrapper());
    mll2.setTextWrapper(WordWrapper.getTextWrapper());
    mll1.addMouseListener(mListener);
    mll2.addMouseListener(mListener);

    // And give ourself some border painters for testing.
    // Again, remember to test setBorderPainter(null) too.
    BorderPainter sunken =
      mll1.getUIDefaults().getBorderPainter(TextUI.TEXT_AREA_LOWERED_BORDER);
    // One sunken painter instance is shared by both labels.
    mll1.setBorderPainter(sunken);
    mll2.setBorderPainter(sunken);

    // Now we can make our splitter
    Splitter splitter = new Splitter(mll1, mll2, true);

    // Check out changing these offline...
    splitter.setContinuousLayout(false);

    splitter.addMouseListener(mListener);
    topComp.add(splitter);
  }

  /**
   * Builds the UI page: three rows (look, color scheme, locale), each with a label, a choice and
   * Apply and Make Default buttons, above a sample area. Picking a look or scheme in a choice
   * restyles only the sample area. The buttons apply the stored pick to the whole window or make
   * it a default.
   */
  private void _addUIComponents(final Container topComp, FrameListener listener)
  {
    // LaF application widgets
    LWContainer topCont = new LWContainer(new GridLayout(0, 1));
    // Each row is a plain LWContainer; topCont stacks them in a single column.
    Container lookCont = new LWContainer();
    Container schemeCont = new LWContainer();
    Container localeCont = new LWContainer();

    LWLabel lookLabel = new LWLabel("Available Look and Feels: ");
    lookLabel.addMouseListener(listener);
    LWChoice lookChoice = new LWChoice();
    lookChoice.addMouseListener(listener);
    lookChoice.addItemListener(listener);
    lookLabel.setLabelFor(lookChoice);
    // topCont was just created, so this is the look active while the page is being built.
    LookAndFeel currLnF = topCont.getLookAndFeel();

    // Every installed look is listed by name.
    UIManager.LookAndFeelInfo[] lookAndFeelInfo =
      UIManager.getInstalledLookAndFeels();

    // This lists the installed LAFs that this contraption can use.
    for (int i = 0; i < lookAndFeelInfo.length; i++)
    {
      UIManager.LookAndFeelInfo info = lookAndFeelInfo[i];

      lookChoice.addItem(info.getName());
    }

    // Selection is by name, so the current look is preselected only if its name matches an
    // installed entry.
    lookChoice.select(currLnF.getName());
    // The Apply and Make Default buttons carry only commands; FrameListener acts on the look,
    // scheme and locale it stored from the choices.
    LWButton applyButton = new LWButton(_APPLY);
    applyButton.setActionCommand(_APPLY_LAF);
    applyButton.addMouseListener(listener);
    applyButton.addActionListener(listener);

    LWButton defaultButton = new LWButton(_MAKE_DEFAULT);
    defaultButton.setActionCommand(_MAKE_DEFAULT_LAF);
    defaultButton.addMouseListener(listener);
    defaultButton.addActionListener(listener);

    // Now for color schemes
    LWLabel colorSchemeLabel = new LWLabel("Available color schemes: ");
    colorSchemeLabel.addMouseListener(listener);
    LWChoice colorSchemeChoice = new LWChoice();
    colorSchemeChoice.addMouseListener(listener);
    colorSchemeChoice.addItemListener(listener);
    colorSchemeLabel.setLabelFor(colorSchemeChoice);
    // The scheme list comes from the current look, with that look's default scheme selected.
    __updateSchemeChoice(colorSchemeChoice, currLnF);

    LWButton schemeApplyButton = new LWButton(_APPLY);
    schemeApplyButton.setActionCommand(_APPLY_SCHEME);
    schemeApplyButton.addMouseListener(listener);
    schemeApplyButton.addActionListener(listener);

    LWButton defaultSchemeButton = new LWButton(_MAKE_DEFAULT);
    defaultSchemeButton.setActionCommand(_MAKE_DEFAULT_SCHEME);
    defaultSchemeButton.addMouseListener(listener);
    defaultSchemeButton.addActionListener(listener);

    // Now for locales
    LWLabel localeLabel = new LWLabel("Available locales: ");
    localeLabel.addMouseListener(listener);
    LWChoice localeChoice = new LWChoice();
    localeChoice.addMouseListener(listener);
    localeChoice.addItemListener(listener);
    localeLabel.setLabelFor(localeChoice);

    LWButton localeApplyButton = new LWButton(_APPLY);
    localeApplyButton.setActionCommand(_APPLY_LOCALE);
    localeApplyButton.addMouseListener(listener);
    localeApplyButton.addActionListener(listener);

    LWButton localeDefaultButton = new LWButton(_MAKE_DEFAULT);
    localeDefaultButton.setActionCommand(_MAKE_DEFAULT_LOCALE);
    localeDefaultButton.addMouseListener(listener);
    localeDefaultButton.addActionListener(listener);

    LWContainer components = new LWContainer();
    components.setBorderPainter(UIManager.createGroupBoxPainter("UI Sample"));

    Container barberShop = new LWContainer(new GridLayout(0, 1, 0, 5));
    // One shared fill painter, wrapped four times with a different pinstripe color key each.
    Painter tablePainter = FilledRectPainter.getPainter();

    // Black text on each stripe.
    LWComponent stripe = new LWLabel("Pinstripe 1");
    stripe.setForeground(Color.black);
    stripe.setFill(new FixedColorPainter(tablePainter, LookAndFeel.PINSTRIPE1));
    barberShop.add(stripe);

    stripe = new LWLabel("Pinstripe 2");
    stripe.setForeground(Color.black);
    stripe.setFill(new FixedColorPainter(tablePainter, LookAndFeel.PINSTRIPE2));
    barberShop.add(stripe);

    stripe = new LWLabel("Pinstripe 3");
    stripe.setForeground(Color.black);
    stripe.setFill(new FixedColorPainter(tablePainter, LookAndFeel.PINSTRIPE3));
    barberShop.add(stripe);

    stripe = new LWLabel("Pinstripe 4");
    stripe.setForeground(Color.black);
    stripe.setFill(new FixedColorPainter(tablePainter, LookAndFeel.PINSTRIPE4));
    barberShop.add(stripe);

    components.add(barberShop);

    // And now for some components

    Component base = new LWScrollbar();
    base.addMouseListener(listener);
    components.add(base);

    // The checkbox and field sit in the sample area that look and scheme picks restyle.
    base = new LWCheckbox("I change appearance...");
    base.addMouseListener(listener);
    components.add(base);

    base = new LWTextField("...with each scheme");
    base.addMouseListener(listener);
    components.add(base);

    // FrameListener.itemStateChanged relies on this add order. It walks from a choice up to its
    // row, then to topCont, then to topComp. It then takes topComp's child 1 as the sample area,
    // and child 1 of topCont's child 1 as the scheme choice. Reordering these adds, or the two
    // adds into topComp below, breaks those lookups.
    lookCont.add(lookLabel);
    lookCont.add(lookChoice);
    lookCont.add(applyButton);
    lookCont.add(defaultButton);
    schemeCont.add(colorSchemeLabel);
    schemeCont.add(colorSchemeChoice);
    schemeCont.add(schemeApplyButton);
    schemeCont.add(defaultSchemeButton);
    localeCont.add(localeLabel);
    localeCont.add(localeChoice);
    localeCont.add(localeApplyButton);
    localeCont.add(localeDefaultButton);
    topCont.add(lookCont);
    topCont.add(schemeCont);
    topCont.add(localeCont);
    // Rows go at NORTH and the sample area at CENTER, in that order.
    topComp.setLayout(new BorderLayout());
    topComp.add(BorderLayout.NORTH, topCont);
    topComp.add(BorderLayout.CENTER, components);

    // Do locale initialization using a helper method invoked now and
    // every time the locale is defaulted.
    __updateLocaleChoice(localeChoice);
    // _localeChoice is null until this call. itemStateChanged compares choices against it to spot
    // the locale choice, and _getCurrLocale reads its selected index. The choice has already been
    // filled just above, before the listener knows it.
    listener.setLocaleChoice(localeChoice);
  }


  /**
   * Fills the choice with the translated locales.  Called from
   * _addUIComponents() and from FrameListener when the locale changes.
   * @param choice the localeChoice for the current frame.
   */
  void __updateLocaleChoice(LWChoice choice)
  {
    // Create the locale choice.  If the default locale changes, we must
    // update the list and select the item.
    choice.removeAll();

    // Item names are written in the locale that LocaleUtils.getDefaultableLocale resolves for the
    // choice.
    Locale dflt = LocaleUtils.getDefaultableLocale(choice);
    Locale[] translated = _TRANSLATED_LOCALES;

    for (int i = 0; i < translated.length; i++)
    {
      Locale locale = translated[i];
      // The root entry has no language, so its display name is empty and the English name stands
      // in.
      String localeName = locale.getDisplayLanguage(dflt);
      if (localeName.equals(""))
        localeName = Locale.ENGLISH.getDisplayLanguage(dflt);

      // Only entries with a country get it in parentheses; with an English default, the pt/BR
      // entry reads "Portuguese (Brazil)".
      String country = locale.getDisplayCountry(dflt);
      if (!country.equals(""))
        localeName = localeName + " (" + country + ")";
      // One item per entry, added in array order, so item i always matches _TRANSLATED_LOCALES[i].
      choice.addItem(localeName);
    }

    // Now select the item that matches dflt first by language, then by country,
    // then by extension....
    choice.select(_getLocaleIndex(dflt));
  }

  /**
   * Picks the item for dflt in this order: an exact language, country and variant match returns at
   * once; then a same-country entry with an empty variant; then a language match with an empty
   * country; then the root entry. For pt_BR, the pt/BR entry returns at once at index 19. For
   * de_DE, the country-less de entry at index 4 wins. For zh_HK, neither zh entry fits and the
   * result is 0.
   */
  private int _getLocaleIndex(Locale dflt)
  {
    Locale[] translated = _TRANSLATED_LOCALES;
    String dfltLang = dflt.getLanguage();
    String dfltCountry = dflt.getCountry();
    String dfltVar = dflt.getVariant();
    // item becomes 0 on the root entry, which is first and the only entry with an empty language;
    // a later language-only match overwrites it.
    int item = -1, langMatch = -1;

    for (int i = 0; i < translated.length; i++)
    {
      Locale t = translated[i];
      String lang = t.getLanguage();
      if (lang.equals(dfltLang))
      {
        String country = t.getCountry();
        if (country.equals(dfltCountry))
        {
          String var = t.getVariant();
          if (var.equals(dfltVar))
            return i;
          else if (var.equals(""))
            langMatch = i;
        }
        else if (country.equals(""))
          item = i;
      }
      else if (lang.equals("") && item == -1)
        item = i;
    }

    // langMatch outranks item. Because the root entry is always present and always sets one of
    // them, the result is never -1.
    return (langMatch != -1) ? langMatch : item;
  }

  /**
   * Builds one frame: a tab panel of eleven empty pages plus a status bar, stored in the per-frame
   * arrays at frameIndex so tabPanelSelectionChanging can later find the frame's FrameListener.
   */
  private void _addComponents(LWComponent container, Color color, int frameIndex)
  {
    // Use a tab panel to let the user put the components in front of the
    // screen quickly.
    TabPanel tabPanel = new TabPanel();
    // This applet listens to every frame's tab panel, which is how each page gets built on first
    // selection.
    tabPanel.addTabPanelListener(this);

    StatusBar bar = new StatusBar();
    // Any frame but the light one counts as dark, including the generic frame. The listener is
    // created before the status bar gets its items, and it only reads them when events arrive.
    FrameListener listener =
        new FrameListener(this, bar, tabPanel, (frameIndex != _LIGHT_INDEX));

    // And set up the references to these in the arrays.
    _tabPanels[frameIndex] = tabPanel;
    _frameListeners[frameIndex] = listener;

    // Add the labels page
    EwtContainer topComp = new EwtContainer();
    // Only the Labels page gets a layout and border here. The other pages are bare LWContainers
    // whose builders set their own layout or keep the default.
    topComp.setLayout(new FlowLayout());
    topComp.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(4, 4, 4, 4), "Broadcast"));
    tabPanel.addPage(_LABEL_LABELS, topComp);

    tabPanel.addPage(_LABEL_TOOLBARS, new LWContainer());
    tabPanel.addPage(_LABEL_TEXT, new LWContainer());
    tabPanel.addPage(_LABEL_BUTTONS, new LWContainer());
    tabPanel.addPage(_LABEL_LISTS, new LWContainer());
    tabPanel.addPage(_LABEL_GRIDS, new LWContainer());
    tabPanel.addPage(_LABEL_TREES, new LWContainer());
    tabPanel.addPage(_LABEL_DIALOGS, new LWContainer());
    tabPanel.addPage(_LABEL_RANGES, new LWContainer());
    tabPanel.addPage(_LABEL_MISC, new LWContainer());
    tabPanel.addPage(_LABEL_UI, new LWContainer());

    // Setup status bar information.
    String lnFString = "Lum: ";
    // Gives "Lum: Dark" for the dark and generic frames and "Lum: Light" for the light one.
    lnFString += (frameIndex != _LIGHT_INDEX) ? "Dark" : "Light";
    // Uses the current global look's default scheme, shown in the container's locale.
    String colorSchemeLabel =
      UIManager.getLookAndFeel().getDefaultColorScheme().getDisplayName(container.getLocale());
    colorSchemeLabel = _COLOR_SCHEME + colorSchemeLabel;
    // Items must be added in this order, since the _STATUS_ITEM_ constants and the
    // _get...StatusItem casts depend on it.
    bar.addItem(new StatusBarTextItem("", 60, true));
    bar.addItem(new StatusBarTextItem(colorSchemeLabel, _COLOR_SCHEME + "Titanium    ", false));
    bar.addItem(new StatusBarTextItem(lnFString, "Lum: Light", true));
    bar.addItem(new StatusBarImageItem(bar.getUIDefaults().getImage("Grid.checkImage")));

    // A 4 pixel vertical gap separates the tab panel from the status bar.
    container.setLayout(new BorderLayout(0, 4));
    container.add(BorderLayout.CENTER, tabPanel);
    container.add(BorderLayout.SOUTH, bar);
  }

  /*****
  **********                  Create convenience components                  **********
  *****/

  public Component _createDrawer(MouseListener mListener)
  {
    // Builds a fresh toolbar and drawer on every call, so each caller gets its own components.
    ToolBar drawerToolBar = new ToolBar(5);
    drawerToolBar.addMouseListener(mListener);

    drawerToolBar.addItem(new ToolBarButton(0, _getDemoImage("back")));
    ToolBarBaseItem forward = new ToolBarButton(0, _getDemoImage("forward"));
    forward.setEnabled(false);
    drawerToolBar.addItem(forward);
    drawerToolBar.addItem(new ToolBarButton(0, _getDemoImage("stop")));

    drawerToolBar.addItem(new ToolBarSeparator(true));
    drawerToolBar.addItem(new ToolBarButton(0, _getDemoImage("search")));

    // The drawer wraps the toolbar and shows drawerImage.gif.
    Drawer drawer = new Drawer(drawerToolBar);
    drawer.setImage(_getDemoImage("drawerImage"));
    drawer.addMouseListener(mListener);

    return drawer;
  }

  private ScrollBox _buildScrolledTextArea(MouseListener mListener)
  {
    // The tab-and-carriage-return text goes into an area with NoWrapper set, inside a scroll box.
    String txt = _getLongText(_TABS_AND_CR);

    LWTextArea area = new LWTextArea(txt, 10, 40);
    area.addMouseListener(mListener);
    area.setTextWrapper(NoWrapper.getTextWrapper());

    ScrollBox sb = new ScrollBox(area, 0, 0);
    sb.addMouseListener(mListener);
    return sb;
  }

  private Component _buildMLLArea(MouseListener mListener)
  {
    // A disabled, word-wrapped label of the plain long text inside a scroll box. Both the label
    // and the box get the listener, so the status bar names whichever one is hovered.
    String txt = _getLongText(_PLAIN_TEXT);

    MultiLineLabel mll = new MultiLineLabel(txt);
    mll.setEnabled(false);
    mll.setTextWrapper(WordWrapper.getTextWrapper());

    mll.addMouseListener(mListener);
    Component scrollable = new ScrollBox(mll, 0, 0);
    scrollable.addMouseListener(mListener);
    return scrollable;
  }

  private String _getShortText()
  {
    return "Would you like to play a game of thermonuclear war?";
  }

  private String _getLongText(String style)
  {
    String txt;
    // Comparison is by reference. Only the _PLAIN_TEXT and _WITH_CR constants pick their texts;
    // any other argument, even an equal string from elsewhere, falls through to the tab version.
    if (style == _PLAIN_TEXT)
    {
      txt =
        "Lovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  "
      + "Nothing can come between us.  When it gets dark I tow your heart away.  "
      + "Standing by a parking meter, when I caught a glimpse of Rita, filling in a ticket "
      + "in her little white book.  In a cap she looked much older, and the bag across her shoulder "
      + "made her look a little like a military man.  Lovely Rita meter maid, may I inquire discreetly, "
      + "'When are you free, to take some tea with me'?  Took her out and tried to win her.  Had a laugh and "
      + "over dinner, told her I would really like to see her again.  Got the bill and Rita paid it.  Took her "
      + "home and nearly made it, sitting on a sofa with a sister or two.  Oh, lovely Rita meter maid, where would "
      + "I be without you?  Give us a wink and make me think of you.";
    }
    else if (style == _WITH_CR)
    {
      txt =
        "Lovely Rita meter maid.\n"
      + "Lovely Rita meter maid.\n"
      + "Lovely Rita meter maid.\n"
      + "Nothing can come between us,\n"
      + "When it gets dark I tow your heart away.\n\n"
      + "Standing by a parking meter,\n"
      + "When I caught a glimpse of Rita,\n"
      + "Filling in a ticket in her little white book.\n\n"
      + "In a cap she looked much older,\n"
      + "And the bag across her shoulder\n"
      + "Made her look a little like a military man.\n\n"
      + "Lovely Rita meter maid,\n"
      + "May I inquire discreetly,\n"
      + "When are you free,\n"
      + "To take some tea with me.\n\n"
      + "Took her out and tried to win her,\n"
      + "Had a laugh and over dinner,\n"
      + "Told her I would really like to see her again\n\n"
      + "Got the bill and Rita paid it,\n"
      + "Took her home and nearly made it,\n"
      + "Sitting on a sofa with a sister or two,\n\n"
      + "Oh, lovely Rita meter maid\n"
      + "Where would I be without you,\n"
      + "Give us a wink and make me think of you.";
    }
    else
    {
      txt = "\tLovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  "
      + "Nothing can come between us.  When it gets dark I tow your heart away.\n\n"
      + "\tStanding by a parking meter, when I caught a glimpse of Rita, filling in a ticket "
      + "in her little white book.\n\n"
      + "\tIn a cap she looked much older, and the bag across her shoulder "
      + "made her look a little like a military man.\n\n"
      + "\tLovely Rita meter maid, may I inquire discreetly, "
      + "'When are you free, to take some tea with me?'\n\n"
      + "\tTook her out and tried to win her.  Had a laugh and over dinner, "
      + "told her I would really like to see her again\n\n"
      + "\tGot the bill and Rita paid it.  Took her home and nearly made it, sitting on "
      + "a sofa with a sister or two.\n\n"
      + "\tOh, lovely Rita meter maid, where would I be without you?  Give us a "
      + "wink and make me think of you.";
    }
    return txt;
  }

  private Image _getTextDemoImage(String imageName)
  {
    // The path begins with '/' and names the text demo package's images folder; _getDemoImage
    // passes a path without that slash.
    return ImageUtils.getImageResource(getClass(),
                "/oracle/ewt/lwAWT/lwText/demo/images/" + imageName + ".gif");
  }

  private Image _getDemoImage(String imageName)
  {
    return ImageUtils.getImageResource(getClass(), "images/" + imageName + ".gif");
  }

  private StatusBarTextItem _getComponentStatusItem(StatusBar bar)
  {
    // The cast holds only while the item at this position is a text item, as _addComponents
    // arranges.
    return (StatusBarTextItem)bar.getItem(_STATUS_ITEM_COMPONENT);
  }

  private StatusBarTextItem _getLumStatusItem(StatusBar bar)
  {
    return (StatusBarTextItem)bar.getItem(_STATUS_ITEM_LUM);
  }

  private StatusBarTextItem _getColorStatusItem(StatusBar bar)
  {
    return (StatusBarTextItem)bar.getItem(_STATUS_ITEM_COLOR);
  }

  private void _setWindowsVisible(boolean visible)
  {
    // Skips empty slots, which always include the dark slot.
    for (int i = 0; i < _NUM_FRAMES; i++)
    {
      Component win = _windows[i];
      if (win != null)
        win.setVisible(visible);
    }

  }

  /**
   * Runs the applet in a plain 500 by 500 frame. The applet's size is set before start(), so
   * getBounds there places the other frames at x = 530. init and start are called directly, and
   * closing this frame exits the JVM.
   */
  public static void main(String[] args)
  {
    Frame frame = new BufferedFrame();
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    frame.setLayout(new BorderLayout());
    frame.setSize(500, 500);
    LWWidgetDemo dark = new LWWidgetDemo();
    frame.add(BorderLayout.CENTER, dark);
    dark.setSize(500, 500);
    dark.init();
    dark.start();
    frame.setVisible(true);
    frame.validate();
  }

  // Disposes the window that contains the given component.
  private void _destroyWindow(Component comp)
  {
    // For the shuttle's OK and Cancel buttons, this is the shuttle dialog.
    Window win = WindowUtils.getWindow(comp);

    win.dispose();
  }

  /**
   * Replaces the choice's items with lnf's scheme names and selects its default scheme by name.
   */
  static void __updateSchemeChoice(LWChoice colorChoice, LookAndFeel lnf)
  {
    // Called when the UI page is built and again from FrameListener after a look change. removeAll
    // runs first so that names from the previous look do not remain.
    colorChoice.removeAll();
    ColorScheme[] schemes = lnf.getColorSchemes();
    for (int i=0; i < schemes.length; i++)
    {
      colorChoice.addItem(schemes[i].getName());
    }
    colorChoice.select(lnf.getDefaultColorScheme().getName());
  }

  public static String[] getEmployees()
  {
    // Copies the even-indexed strings of _sEmployeeHierarchy once. Every later call returns the
    // same array, so a change made by any caller would be seen by all.
    if (_sEmployeesArray == null)
    {
      int total = _sEmployeeHierarchy.length/2;
      String[] emps = new String[total];
      for (int i = 0; i < total; i++)
      {
        emps[i] = _sEmployeeHierarchy[i*2];
      }
      _sEmployeesArray = emps;
    }
    return _sEmployeesArray;
  }

  // Returns a 2D data source containing the simple hierarchy names/managers.
  private static TwoDDataSource _getEmployees2D()
  {
    if (_sEmployees2DDataSource == null)
    {
      int total = _sEmployeeHierarchy.length/2;
      ArrayTwoDDataSource data = new ArrayTwoDDataSource(2, total);
      for (int i = 0; i < total; i++)
      {
        // Index 0 holds names and index 1 manager names, matching the two header strings in
        // _addGrids.
        data.setData(0, i, _sEmployeeHierarchy[i*2]);

        int mgr = 0;

        try { mgr = Integer.parseInt(_sEmployeeHierarchy[i*2+1]);
            } catch (NumberFormatException e) { /* the root */ }
        // Row 4 holds "2", so its manager column gets row 2's name. Row 0 points at itself and
        // gets null. An unparsable manager string counts as 0.
        data.setData(1, i, i != mgr ? _sEmployeeHierarchy[mgr*2] : null);
      }
      _sEmployees2DDataSource = data;
    }
    return _sEmployees2DDataSource;
  }

  // Returns the LookAndFeel whose name is passed in, or null on an exception,
  // which is printed to standard error.
  private LookAndFeel _getLookAndFeelByName(String lnfName)
  {
    LookAndFeel lnf = null;
    try
    {
      lnf = UIManager.getLookAndFeelByName(lnfName);
    }
    catch(Exception e)
    {
      System.err.println(e);
    }
    return lnf;
  }

  // Sets the given look and feel and returns the previous one.
  private LookAndFeel _setLookAndFeel(LookAndFeel targetLnF)
  {
    // The previous look is read before the attempt, so a failed switch still returns it for
    // callers to restore.
    LookAndFeel currLnF = UIManager.getLookAndFeel();
    try
    {
      UIManager.setLookAndFeel(targetLnF);
    }
    catch (Exception e)
    {
      System.err.println(e);
    }
    return currLnF;
  }

  /**
   * One per frame, created in _addComponents. It is the mouse listener for status-bar hover text,
   * the item listener for the UI page's choices and the action listener for its buttons. _currLAF
   * and _currScheme hold the latest picks between choice events and button presses, starting from
   * the tab panel's look and that look's default scheme.
   */
  static class FrameListener extends MouseAdapter
     implements ActionListener, ItemListener
  {
    private StatusBar _bar;
    private TabPanel _tabs;
    private ColorScheme _currScheme;
    private LookAndFeel _currLAF; // stashed while we play with it
    /**
     * Null until setLocaleChoice is called from _addUIComponents.
     */
    private LWChoice _localeChoice;
    private boolean _isDark;
    private final LWWidgetDemo _demo;

    FrameListener(LWWidgetDemo demo, StatusBar bar, TabPanel tabPanel, boolean isDark)
    {
      _demo = demo;
      _bar = bar;
      _tabs = tabPanel;
      _isDark = isDark;
      // Read at construction, when the tab panel has just been created under the look current in
      // _addComponents.
      _currLAF = _tabs.getLookAndFeel();
      _currScheme = _currLAF.getDefaultColorScheme();
    }

    /**
     * Sets a reference to the Locale UI for resetting the locale
     * choice item when the default locale changes.
     * @param choice the LWChoice that user selects locales in.
     */
    public void setLocaleChoice(LWChoice choice)
    {
      _localeChoice = choice;
    }

    /**
     * Listener method for tracking changes in the choice component.
     * @param evt the ItemEvent associated with the state change.
     */
    public void itemStateChanged(ItemEvent evt)
    {
      // Deselection events and sources other than LWChoice are ignored.
      Component comp = (Component)evt.getSource();
      if((evt.getStateChange() == ItemEvent.SELECTED)
                 && (comp instanceof LWChoice))
      {
        LWChoice choice = (LWChoice)comp;

        // Walk up from the choice row to the UI panel and the page.
        Container listCont = comp.getParent();
        Container uiPanel = listCont.getParent();
        Container frameCont = uiPanel.getParent();
        Component workCont = frameCont.getComponent(1);

        if (choice != _localeChoice)
        {
          // The choice names either a color scheme or a look and feel.
          ColorScheme scheme = null;
          LookAndFeel lnf = null;
          // The selected name is tried both as a scheme of the look last picked and as a look name. A
          // failed look lookup is ignored and leaves lnf null.
          String schemeName = choice.getSelectedItem();
          // The name is matched against the schemes of _currLAF, the look last picked, rather than
          // the page's look.
          ColorScheme[] schemes = _currLAF.getColorSchemes();

          for (int f = 0; f < schemes.length; ++f)
          {
            if (schemeName.equals(schemes[f].getName()))
            {
              scheme = schemes[f];
              break;
            }
          }

          try
          {
            lnf = UIManager.getLookAndFeelByName(schemeName);
          }
          catch(Exception e)
          {
            ;
          }

          // A look pick restyles only the sample area. It also rebuilds the scheme choice, the
          // second child of the second row, for the new look, and resets _currScheme to that
          // look's default.
          if (lnf != null)
          {
            _currLAF = lnf;
            LookAndFeelUtils.setComponentTreeLookAndFeel(workCont, lnf);
            // Refresh the color scheme choice for the new look and feel.
            Container scCont = (Container)uiPanel.getComponent(1);
            LWChoice sChoice = (LWChoice)scCont.getComponent(1);
            __updateSchemeChoice(sChoice, _currLAF);
            _currScheme = _currLAF.getDefaultColorScheme();
            sChoice.invalidate();
            uiPanel.validate();
          }
          // If the name also matched a scheme of the previous look, that scheme is applied after
          // the look and overrides the default just stored.
          if (scheme != null)
          {
            _currScheme = scheme;
            LookAndFeelUtils.setComponentTreeColorScheme(workCont, scheme);
          }
        }
        else
        {
          // _getCurrLocale reads the selection before __updateLocaleChoice clears and refills the
          // list. The page's locale is set first; the refill then takes its names from the locale
          // LocaleUtils resolves for the choice and reselects the matching entry.
          frameCont.setLocale(_getCurrLocale());
          _demo.__updateLocaleChoice(_localeChoice);
          frameCont.validate();
        }
      }
    }

    public void mouseEntered(MouseEvent evt)
    {
      // The cast means every source registered with this listener must be an LWComponent.
      LWComponent comp = (LWComponent)evt.getSource();
      StatusBarTextItem item = _demo._getComponentStatusItem(_bar);
      String txt = comp.getClass().getName();

      // Strips the package, so "oracle.ewt.lwAWT.LWButton" becomes "LWButton". A name without a
      // '.' gives lastIndexOf -1 and is kept whole.
      item.setText(txt.substring(txt.lastIndexOf('.')+1));
    }
    public void mouseExited(MouseEvent evt)
    {
      // Leaving a component clears the text.
      _demo._getComponentStatusItem(_bar).setText(null);
    }

    public void actionPerformed(ActionEvent evt)
    {
      String cmd = evt.getActionCommand();

      if (cmd != null)
      {
        System.out.println(cmd);
        // The changes below target the whole window holding this frame's tab panel, not only the
        // UI page.
        Window frame = WindowUtils.getWindow(_tabs);

        // Commands are compared by reference, against the same constants set with setActionCommand
        // in _addUIComponents.
        if (cmd == _APPLY_SCHEME)
        {
          // Apply the selected color scheme to the whole frame.
          _demo._getColorStatusItem(_bar).setText(_COLOR_SCHEME + _currScheme.getName());
          LookAndFeelUtils.setComponentTreeColorScheme(frame, _currScheme);
          UIDefaults uiDefaults = _tabs.getUIDefaults();
          Color darkColor = uiDefaults.getColor(LookAndFeel.DARK_LOOK);

          if (_isDark)
          {
          }
        }
        else if (cmd == _APPLY_LAF)
        {
          // Apply the selected look and feel to the whole frame.
          LookAndFeelUtils.setComponentTreeLookAndFeel(frame, _currLAF);
        }
        else if (cmd == _APPLY_LOCALE)
        {
          // Apply the selected locale to the whole frame.
          frame.setLocale(_getCurrLocale());
          frame.validate();
        }
        else if (cmd == _MAKE_DEFAULT_SCHEME)
        {
          // The default changes on the tab panel's look object, not on _currLAF.
          LookAndFeel lnf = _tabs.getLookAndFeel();

          lnf.setDefaultColorScheme(_currScheme);
        }
        else if (cmd == _MAKE_DEFAULT_LAF)
        {
          // Makes _currLAF the global UIManager look; the Apply button is what restyles this
          // window.
          UIManager.setLookAndFeel(_currLAF);
        }
        else if (cmd == _MAKE_DEFAULT_LOCALE)
        {
          // Changes the JVM-wide default locale.
          Locale.setDefault(_getCurrLocale());
        }
      }
    }

    private Locale _getCurrLocale()
    {
      // The selected index maps straight into _TRANSLATED_LOCALES, because __updateLocaleChoice
      // adds one item per entry in order.
      return _TRANSLATED_LOCALES[_localeChoice.getSelectedIndex()];
    }
  }

  // A range model that shows the employee at the current value.
  public class StudStringRange extends BoundedRangeModelImpl
  {
    public StudStringRange()
    {
      // Covers 0 to 11 for the 12 names and starts at 0. As a non-static inner class, it can only
      // be created from an LWWidgetDemo instance.
      super(0, LWWidgetDemo.getEmployees().length - 1, 0);
    }

    public String getStringValue(Locale dfltLocale)
    {
      // The value is the index into getEmployees(); a value of 4 gives row 4's name followed by "
      // is a stud".
      int studIdx = getValue();
      return getEmployees()[studIdx] + " is a stud";
    }

    public String getMaximumLengthString(Locale dfltLocale, FontMetrics fm)
    {
      // Returns the same fixed string for every locale and font metrics; nothing is computed from
      // the names or fm.
      return "Felix Harrowgate is a stud";
    }
  }

  // A range model that shows the value as a number of users and keeps
  // a second model in sync with it.
  public class ProxyUserStringRange extends BoundedRangeModelImpl
  {
    /**
     * The model that each setValue is copied to; a null one is skipped.
     */
    private BoundedRangeModel _proxyModel;

    public ProxyUserStringRange(BoundedRangeModel proxyRange)
    {
      // Same 0 to 11 range as the StudStringRange it is paired with in _addRangeComponents.
      super(0, LWWidgetDemo.getEmployees().length - 1, 0);
      _proxyModel = proxyRange;
    }

    public void setValue(int value)
    {
      // Stores the value first, then forwards the same argument as passed, not the result of
      // getValue().
      super.setValue(value);

      // NOTE: keeps our underlying proxyModel in sync with us.
      if(_proxyModel!=null)
      {
        _proxyModel.setValue(value);
      }
    }

    public String getStringValue(Locale dfltLocale)
    {
      int numStuds = getValue();
      // A value of 0 gives "No users", 1 gives "1 user" and 7 gives "7 users".
      String countString = (numStuds==0) ? "No" : String.valueOf(numStuds);
      String userString = (numStuds==1) ? " user" : " users";

      return countString + userString;
    }

    public String getMaximumLengthString(Locale dfltLocale, FontMetrics fm)
    {
      // Returns the same fixed text for every locale and font metrics.
      return "No users";
    }
  }
}
