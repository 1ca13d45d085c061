/*
 * An applet that lets a user set options and then launch a four-page wizard in a dialog. start
 * adds a Run Wizard button and three checkboxes. The first click builds a ReentrantWizard and a
 * plain Wizard, plus four pages whose panels sit in the plain one; this object is registered as
 * wizard and help listener on both wizards and as validate listener on page 1. Each run passes the
 * last wizard's pages to the wizard kind now selected, applies the Can Apply and Help Available
 * settings, and shows it. Panels 1 to 3 are filled lazily the first time each is shown, and page 1
 * can veto validation while "Don't advance!" is chosen.
 */
package oracle.ewt.wizard.demo;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.ReentrantWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;

public class WizardDemo extends BufferedApplet 
                        implements ActionListener, HelpListener, 
                                   WizardListener,WizardValidateListener {

    /**
     * Set once the matching panel has been filled, so later componentShown events never add its
     * controls a second time.
     */
    private boolean _panel1Done = false;
    private boolean _panel2Done = false;
    private boolean _panel3Done = false;
    EwtContainer panel0;
    EwtContainer  panel1;
    EwtContainer  panel2;
    EwtContainer panel3;
    WizardPage page0;
    WizardPage page1;
    WizardPage page2;
    WizardPage page3;
    /**
     * Set by the "Don't advance!" option and cleared by the other two options on panel 1; while
     * true, wizardValidatePage cancels the event.
     */
    boolean _rejectValidate;
    /**
     * Wizard that last held the pages; null until the first click, so it also marks whether the
     * one-time setup has run.
     */
    BaseWizard     _lastWizard;
    ReentrantWizard _reentrant;
    Wizard          _simple;
    private LWCheckbox        _freelyNavigable;
    private LWCheckbox        _helpAvailable;
    private LWCheckbox        _canApply;


    /**
     * Construct the Wizard Demo
     */
    public WizardDemo()
    {
    }

    public void start()
    {
        PushButton button = new PushButton("Run Wizard");

        this.add(button);
        button.addActionListener(this);
        _freelyNavigable = new LWCheckbox("Use ReentrantWizard", false);
        _canApply        = new LWCheckbox("Can Apply", true);
        _helpAvailable   = new LWCheckbox("Help Available", true);
        this.add(_freelyNavigable);
        this.add(_canApply);
        this.add(_helpAvailable);
    }

    public void actionPerformed(ActionEvent e)
    {
        // A new CompListener is made on every click, but it is attached to panels only inside the
        // first-run block.
        CompListener compl = new CompListener(this);
        if (_lastWizard == null)
        {
               // One painter instance is shared by all four panels, giving each a 10-pixel inset
               // on every side.
               FixedBorderPainter borderPainter 
                 = new FixedBorderPainter(10, 10, 10, 10);
                   
            _reentrant = new ReentrantWizard();
            _reentrant.addWizardListener(this);
            _reentrant.addHelpListener(this);
            _simple = new Wizard();
            _simple.addWizardListener(this);
            _simple.addHelpListener(this);
            panel0 = new EwtContainer();  
            panel0.setBorderPainter(borderPainter);
            panel1 = new EwtContainer();  
            panel1.setBorderPainter(borderPainter);        
            // panel0 has no listener because _buildPanel0 fills it at once; panels 1 to 3 are
            // filled on their first componentShown.
            panel1.addComponentListener(compl);
            panel2 = new EwtContainer();  
            panel2.setBorderPainter(borderPainter);        
            panel2.addComponentListener(compl);
            panel3 = new EwtContainer();  
            panel3.setBorderPainter(borderPainter);        
            panel3.addComponentListener(compl);
            _buildPanel0();
            page0 = _simple.addPage(new WizardPage(panel0,new String("General")));
		   	page0.setAccessibleDescription("this is page 1");			
            page1 = _simple.addPage(new WizardPage(panel1,new String("Navigate")));
		   	page1.setAccessibleDescription("this is page 2");
            page2 = _simple.addPage(new WizardPage(panel2,new String("Page A")));
		   	page2.setAccessibleDescription("this is page 3");
            page3 = _simple.addPage(new WizardPage(panel3,new String("Page B")));
            page3.setAccessibleDescription("this is page 4");
            // Page B starts hidden to match "Do Page A" being the initial selection on panel 1.
            page3.setVisible(false);

            // Only the Navigate page is registered here, so wizardValidatePage only hears its
            // events.
            page1.addWizardValidateListener(this);

            // The pages start in _simple, so on a first run with the reentrant box unticked,
            // addPages below is passed _simple as both target and source.
            _lastWizard = _simple;
        }

		BaseWizard wc;

		if (_freelyNavigable.getState())
			wc = _reentrant;
		else
			wc = _simple;

        // Example: on a second click with the reentrant box newly ticked, _lastWizard is _simple,
        // so _reentrant is given _simple's pages and then becomes _lastWizard.
        wc.addPages(_lastWizard, null);
        _lastWizard = wc;

        wc.setCanApply(_canApply.getState());
        wc.setHelpAvailable(_helpAvailable.getState());

        Component outer = this;

        // Climbs the parent chain to the enclosing Frame, which WizardDialog takes as its owner; a
        // null parent before any Frame ends the walk with an exception.
        while (!(outer instanceof Frame))
        {
            if (outer == null)
                throw new IllegalStateException("Couldn't get frame");
            outer = outer.getParent();
        }

        wc.restart();
        WizardDialog dialog = new WizardDialog(wc, (Frame) outer);

        dialog.setTitle("Wizard Demo Wizard");
        dialog.runDialog();
        // A new dialog is built and disposed on each click.
        dialog.dispose();
    }

    public void stop()
    {
        // Removes the button and checkboxes, so the next start can add fresh ones without
        // duplicates.
        removeAll();
    }

    void _buildPanel1()
    {
        if (!_panel1Done)
        {
            _panel1Done = true;
            // Three rows, one per option, with 10-pixel horizontal and 20-pixel vertical gaps.
            panel1.setLayout(new GridLayout(3, 1, 10, 20));

            // The shared group makes the three options mutually exclusive.
            LWCheckboxGroup cbg = new LWCheckboxGroup();
            LWCheckbox check = new LWCheckbox("Do Page A", true, cbg);
            panel1.add(check);
            check.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent ie) {
                        // Choosing one of pages A and B hides the other, so they are never shown
                        // together; the veto flag is lifted too.
                        page2.setVisible(true);
                        page3.setVisible(false);
                        _rejectValidate =  false;
                        _lastWizard.validate();
                    }
                });

            check = new LWCheckbox("Do Page B", false, cbg);
            panel1.add(check);
            check.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent ie) {
                        page3.setVisible(true);
                        page2.setVisible(false);
                        _rejectValidate =  false;
                        _lastWizard.validate();
                    }
                });

            check = new LWCheckbox("Don't advance!", false, cbg);
            panel1.add(check);
            check.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent ie) {
                        // Only the flag changes here, so page visibility stays as the previous
                        // choice left it.
                        _rejectValidate =  true;
                    }
                });

            panel1.validate();
        }
    }

    void _buildPanel2()
    {
        if (!_panel2Done)
        {
            _panel2Done = true;
            panel2.add(new LWLabel("This is Page A"));
            panel2.validate();
        }
    }

    void _buildPanel3()
    {
        if (!_panel3Done)
        {
            _panel3Done = true;
            panel3.add(new LWLabel("This is Page B"));
            panel3.validate();
        }
    }
    
    private void _buildPanel0()
    {
        // Four rows of label and text-field pairs with 10-pixel gaps.
        panel0.setLayout(new GridLayout(4, 2, 10, 10));
        panel0.add(new LWLabel(" Employee Name :"));
        panel0.add(new LWTextField (2));
        panel0.add(new LWLabel(" Department :"));
        panel0.add(new LWTextField (2));
        panel0.add(new LWLabel(" Starting Date :"));
        panel0.add(new LWTextField (2));
        panel0.add(new LWLabel(" Employee ID :"));
        panel0.add(new LWTextField (2));
    } 
    public void wizardSelectionChanged(WizardEvent ie) {}
    public void wizardApplyState(WizardEvent ie)
    {
        System.out.println("Apply me!");
    }
    public void wizardCanceled(WizardEvent ie)
    {
        System.out.println("Canceled!");
    }
    public void wizardFinished(WizardEvent ie)
    {
        System.out.println("Finished!");
    }
    public void wizardValidatePage(WizardEvent ve)
    {
        // Example: with "Don't advance!" selected, page 1's validate event arrives with the flag
        // true, so it is cancelled and a beep sounds. The cast expects the event to implement
        // Cancelable.
        if (_rejectValidate) 
          {
            Cancelable canc = (Cancelable) ve;
            canc.cancel();
            Toolkit.getDefaultToolkit().beep();
                System.out.println("Sorry - validation failed.");
          }
    } 
    public void helpRequested(HelpEvent e)
    {
        System.out.println("Help!");
    }

    /**
     * Holds an explicit reference to the applet and calls the build method for whichever panel was
     * shown; each build method runs only once through its done flag.
     */
    private static class CompListener extends ComponentAdapter {
        private final WizardDemo owner;

        private CompListener(WizardDemo parent) {
            owner = parent;
        }

        /**
         * Shown events from components other than panels 1 to 3 fall through without action.
         */
        public void componentShown(ComponentEvent e) {
            Component c = e.getComponent();
            if (c == owner.panel1) {
                owner._buildPanel1();
            } else if (c == owner.panel2) {
                owner._buildPanel2();
            } else if (c == owner.panel3) {
                owner._buildPanel3();
            }
        }
    }

}
