/*
 * Event a group sends when one user is added or removed, carrying that user and its position in
 * the group.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.AWTEvent;

public class GroupEvent extends AWTEvent {

  private static final int _GROUP_BASE_EVENT = 2000;

  public final static int USER_ADDED   = _GROUP_BASE_EVENT;
  public final static int USER_REMOVED = _GROUP_BASE_EVENT + 1;

  /**
   * The group is the event source, and getGroup casts it back; the index is the user's position in
   * that group.
   */
  public GroupEvent(Group group, int id, User user, int index) {
    super(group, id);
    _user = user;
    _index = index;
  }

  public Group getGroup() {
    return (Group)getSource();
  }

  public User getUser() {
    return _user;
  }

  public int getIndex() {
    return _index;
  }

  private User _user;
  private int  _index;
}
