/*
 * Applet that opens its own frame, holding an editable, multi-select tree of users and book mark
 * folders with drag and drop attached, plus a button that flips the frame's reading direction.
 * init builds the tree and the frame, start sizes and shows the frame, and stop hides it. Nothing
 * is added to the applet's own area.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.LookAndFeelUtils;

/**
 *  Book Mark drag-drop demo
**/
public class BookMarkDemo extends BufferedApplet
    implements ActionListener
{
    private DTree _tree;
    private BufferedFrame _frame;

    private LookAndFeel _setLookAndFeel(String lookAndFeelName)
    {
        LookAndFeel currentLookAndFeel = UIManager.getLookAndFeel();
        try
        {
            LookAndFeel lf = UIManager.getLookAndFeelByName(lookAndFeelName);
            UIManager.setLookAndFeel(lf);
            LookAndFeelUtils.setComponentTreeLookAndFeel(this, lf);
        }
        catch (Exception e)
        { System.err.println(e); }
        return currentLookAndFeel;
    }

    /**
     * Any direction other than right-to-left switches to right-to-left, and right-to-left switches
     * to left-to-right. validate then lays the frame out again.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // toggle between the two reading directions
        if (_frame.getReadingDirection() != LocaleUtils.DIRECTION_RIGHTTOLEFT)
            _frame.setReadingDirection(LocaleUtils.DIRECTION_RIGHTTOLEFT);
        else
            _frame.setReadingDirection(LocaleUtils.DIRECTION_LEFTTORIGHT);
        _frame.validate();
    }

    // Applet Implementation
    public void init()
    {
        _frame = new BufferedFrame("BookMark Demo");
        _frame.setLayout(new BorderLayout());

        // The tree is kept in a field as well as in the local variable used below.
        DTree tree = _tree = _createTree();
        
        tree.setEditable(true);

        tree.setSelection(new DTreeMultipleSelection());

        // The drag and drop support objects are built around the tree and are not stored by this
        // class.
        new DTreeDragSupport(tree);
        new DTreeDropSupport(tree);

        ScrollBox scrollBox = new ScrollBox(tree,0,0);

        PushButton readingDirection = new LWButton("Toggle Direction");
        readingDirection.addActionListener(this);
        // North and Center are BorderLayout constraints, so the button spans the top and the
        // scrolled tree fills the rest of the frame.
        _frame.add("North", readingDirection);   
        
        _frame.add("Center", scrollBox);
    }

    public void start()
    {
        _frame.setSize(400,300);
        _frame.setVisible(true);
    }

    public void stop()
    { _frame.setVisible(false); }

    /**
     * Builds the whole data model first and only then wraps it for the tree. The Group and the
     * folders have no listeners while they are filled, so their fire methods return at once, and
     * the wrapper created afterwards sees the finished contents.
     */
    private DTree _createTree()
    {
        DTree tree = new DTree();
        
        // Create the root
        Group rootDataSource = new Group(null);

        //
        // Add a user to the root data source
        //
        User user = new User("Quinn");
        // Every addBookMark here passes -1, which BookMarkFolder treats as append, so entries
        // appear in call order. All URLs are null.
        BookMarkFolder favorites = new BookMarkFolder("Favorites");
    
        //
        // Favorites
        //
        favorites.addBookMark(new BookMark("Bali Home Page",null),-1);
    
        user.addBookMark(favorites,-1);
    
        BookMarkFolder news = new BookMarkFolder("News");
    
        news.addBookMark(new BookMark("Mercury Center Breaking News",null),-1);
        news.addBookMark(new BookMark("PC Week: Headline News",null),-1);
        news.addBookMark(new BookMark("Good Morning Silicon Valley",null),-1);
    
        user.addBookMark(news,-1);
    
        BookMarkFolder search = new BookMarkFolder("Search");
    
        search.addBookMark(new BookMark("Yahoo!",null),-1);
        search.addBookMark(new BookMark("Excite!",null),-1);
        search.addBookMark(new BookMark("Alta Vista",null),-1);
        
        user.addBookMark(search,-1);
    
        user.addBookMark(new BookMark("JDK Package Index",null),-1);
        
        // The first user goes in at index 0 of the empty group, which is the same as appending.
        // The rest pass -1 and follow in call order, giving eleven users, and only the first of
        // them has book marks.
        rootDataSource.addUser(user,0);
    
        // Remaining users of the demo
        rootDataSource.addUser(new User("Rowan"),-1);
        rootDataSource.addUser(new User("Sasha"),-1);
        rootDataSource.addUser(new User("Tobin"),-1);
        rootDataSource.addUser(new User("Ursula"),-1);
        rootDataSource.addUser(new User("Vance"),-1);
        rootDataSource.addUser(new User("Wren"),-1);
        rootDataSource.addUser(new User("Xena"),-1);
        rootDataSource.addUser(new User("Yusuf"),-1);
        rootDataSource.addUser(new User("Zelda"),-1);
        rootDataSource.addUser(new User("Marlow"),-1);

            
        // The same wrapper object fills two of GroupItem's arguments, and the group itself is
        // passed as well.
        GroupDataWrapper dataWrapper = new GroupDataWrapper(rootDataSource);

        GroupItem root = new GroupItem(null,null,dataWrapper,dataWrapper,
                                       rootDataSource);
        
        tree.setRoot(root);
        
        return tree;
    }
}
