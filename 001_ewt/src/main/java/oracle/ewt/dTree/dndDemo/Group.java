/*
 * Ordered list of users with optional listeners that are told of each addition and removal. Both
 * changes update the list first and then fire a GroupEvent carrying the user and its index. The
 * listener manager is created on the first registration, and firing with no listener registered
 * does nothing.
 */
package oracle.ewt.dTree.dndDemo;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A group of users.
 *
 * @see User
**/
public class Group
{
    private String _name;
    private Vector _users;
    private ListenerManager _listeners;

    public Group(String groupName)
    {
        _name = groupName;

        _users = new Vector(0);
    }

    public User getUser(int index)
    { return (User)_users.elementAt(index); }

    public int getUserCount()
    { return _users.size(); }

    public void addUser(User user,int index)
    {    
        // -1 means append; any other index must lie between 0 and the current size, or Vector
        // throws ArrayIndexOutOfBoundsException.
        if (index == -1)
            index = _users.size();

        _users.insertElementAt(user,index);

        // user added
        fireGroupEvent(new GroupEvent(this,GroupEvent.USER_ADDED,
                                      user,index));
    }

    public void removeUser(User user)
    {    
        // The user is found with equals; an absent user is ignored and no event fires. The index
        // is taken before removal so the event reports where the user was.
        int index = _users.indexOf(user);

        if (index != -1)
        {
            _users.removeElement(user);
            // user removed
            fireGroupEvent(
                new GroupEvent(this,GroupEvent.USER_REMOVED,user,index));
        }
    }

    public void addGroupListener(GroupListener l)
    {
        if (_listeners == null)
            _listeners = new ListenerManager();
            
        _listeners.addListener(l);
    }

    public void removeGroupListener(GroupListener l)
    { 
        if (_listeners != null)
            _listeners.removeListener(l);
    }

    protected void fireGroupEvent(GroupEvent e)
    {
        if (_listeners != null)
        {
            Enumeration listeners = _listeners.getListeners();

            while (listeners.hasMoreElements())
            {
                GroupListener l = (GroupListener)listeners.nextElement();
                // Events are dispatched by id, and an unknown id reaches no callback.
                switch (e.getID())
                {
                    case GroupEvent.USER_ADDED:
                        l.userAdded(e);
                        break;
        
                    case GroupEvent.USER_REMOVED:
                        l.userRemoved(e);
                        break;
                }
            }
        }
    }
}
