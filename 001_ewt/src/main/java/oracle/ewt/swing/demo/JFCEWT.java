/*
 * Shows lightweight components placed in a Swing-based buffered frame and in a plain buffered
 * frame, each filled by the same _add routine. main opens both frames, and init also fills the
 * applet itself and then calls main. Each container gets a checkbox and a button, and every click
 * on the button appends a new panel of Swing components to that container.
 */
package oracle.ewt.swing.demo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.swing.JBufferedApplet;
import oracle.ewt.swing.JBufferedFrame;

public class JFCEWT extends JBufferedApplet {
  public static void main(String[] args) {
    // Swing 
    JBufferedFrame frame1 = new JBufferedFrame("JBufferedFrame");
    _add(frame1);
    // setSize afterwards overrides the packed size, so each frame opens at 300 by 300.
    frame1.pack();
    frame1.setSize(300, 300);
    frame1.setVisible(true);

    // ewt
    BufferedFrame frame2 = new BufferedFrame("BufferedFrame");
    _add(frame2);
    frame2.pack();
    frame2.setSize(300, 300);

    Rectangle bounds1 = frame1.getBounds();
    // Puts the second frame directly below the first, left edges aligned.
    frame2.setLocation(bounds1.x, bounds1.y + bounds1.height);
    frame2.setVisible(true);

  }

  public void init() {
    super.init();
    _add(this);
    // Opens the two separate frames in addition to the applet's own content.
    main(null);
  }

  /**
   * The container is final so the anonymous listener below can refer to it.
   */
  private static void _add(final Container container) {
    // demo LW components in LW container / component
    container.setLayout(new FlowLayout());
    LWComponent check = new LWCheckbox("LWCheck");
    check.setMnemonicIndex(0);
    container.add(check);

    // demo creating swing containing swing components
    // on the fly
    PushButton button = new LWButton("Add swing components");
    // Nothing limits the clicks, so each click appends another panel with new widgets.
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JPanel panel = new JPanel();
        panel.setOpaque(true);
        AbstractButton b = new JCheckBox("JCheck");
        b.setMnemonic(KeyEvent.VK_J);
        panel.add(b);
        panel.add(new JTextField(10));
        JComboBox combo = new JComboBox(new String[] {"a", "b", "c"});
        if (container instanceof JBufferedApplet) {
          // The combo's popup is made non-lightweight only when the target is the applet; in the
          // frames it keeps the default setting.
          combo.setLightWeightPopupEnabled(false);
        }
        panel.add(combo);
        JTabbedPane tabs = new JTabbedPane();
        tabs.setPreferredSize(new Dimension(125, 50));
        tabs.addTab("First", null, new JLabel("First"), null);
        tabs.addTab("Second", null, new JLabel("Second"), null);
        panel.add(tabs);
        container.add(panel);
        // Calling validate lays out the newly added panel, so it shows without waiting for a
        // resize.
        container.validate();
      }
    });
    container.add(button);
  }
}
