/*
 * A named user holding an ordered list of bookmarks that can be copied and moved by drag and drop.
 * Each insertion or removal fires a bookmark container event carrying the bookmark and its index
 * to every registered listener. The class also supplies the single data flavor used to transfer
 * users.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.datatransfer.DataFlavor;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

public class User implements BookMarkContainer, Cloneable {

  /**
   * Built lazily and then shared, so every caller gets the same flavor object, which equals checks
   * depend on.
   */
  public static DataFlavor getUserFlavor() {
    if (_sFlavor == null) {
      _sFlavor = new DataFlavor(User.class, User.class.getName());
    }

    return _sFlavor;
  }

  public User(String name) {
    _name = name;
    _bookMarks = new Vector(0);
  }

  public String getName() {
    return _name;
  }

  /**
   * An index of -1 appends: with three bookmarks the new one goes in at 3. Any other out-of-range
   * index makes the Vector throw before an event fires.
   */
  public void addBookMark(BookMark bookMark, int index) {
    if (index == -1) {
      index = _bookMarks.size();
    }

    _bookMarks.insertElementAt(bookMark, index);

    // 2000: bookmark added
    fireBookMarkContainerEvent(new BookMarkContainerEvent(
      this,
      BookMarkContainerEvent.BOOKMARK_ADDED,
      bookMark,
      index));
  }

  /**
   * The bookmark is fetched before removal so the event can still carry it.
   */
  public void removeBookMark(int index) {
    BookMark bm = getBookMark(index);
    _bookMarks.removeElementAt(index);
    // 2001: bookmark removed
    fireBookMarkContainerEvent(new BookMarkContainerEvent(
      this,
      BookMarkContainerEvent.BOOKMARK_REMOVED,
      bm,
      index));
  }

  public BookMark getBookMark(int index) {
    return (BookMark)_bookMarks.elementAt(index);
  }

  public int getBookMarkCount() {
    return _bookMarks.size();
  }

  public void addBookMarkContainerListener(BookMarkContainerListener listener) {
    if (_listeners == null) _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public void removeBookMarkContainerListener(BookMarkContainerListener listener) {
    if (_listeners != null) {
      _listeners.removeListener(listener);
    }
  }

  /**
   * Deep copy: each bookmark is cloned in order. Listeners are not copied, so the new user starts
   * with none and its own inserts notify nobody.
   */
  public Object clone() {
    User result = new User(getName());

    int count = getBookMarkCount();
    for (int i = 0; i < count; i++) {
      result.addBookMark((BookMark)getBookMark(i).clone(), i);
    }

    return result;
  }

  protected void fireBookMarkContainerEvent(BookMarkContainerEvent event) {
    if (_listeners != null) {
      Enumeration enumeration = _listeners.getListeners();
      while (enumeration.hasMoreElements()) {
        BookMarkContainerListener listener =
          (BookMarkContainerListener)enumeration.nextElement();

        switch (event.getID()) {
          case BookMarkContainerEvent.BOOKMARK_ADDED:
            listener.bookMarkAdded(event);
            break;
          case BookMarkContainerEvent.BOOKMARK_REMOVED:
            listener.bookMarkRemoved(event);
            break;
        }
      }
    }
  }

  private String _name;
  private Vector _bookMarks;

  private ListenerManager _listeners;

  private static DataFlavor _sFlavor;
}
