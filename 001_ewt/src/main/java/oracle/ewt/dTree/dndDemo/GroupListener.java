/*
 * Callbacks a group makes when one user is added or removed.
 */
package oracle.ewt.dTree.dndDemo;

import java.util.EventListener;

public interface GroupListener extends EventListener {
  public void userAdded(GroupEvent ge);

  public void userRemoved(GroupEvent ge);
}
