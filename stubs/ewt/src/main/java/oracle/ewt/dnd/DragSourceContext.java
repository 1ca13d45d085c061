// Stand-in for the widget toolkit's DragSourceContext: one running drag; follows the mouse over drop targets and drops.
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

public class DragSourceContext
{
  DragSourceContext(int actions, Transferable transferable, DragSourceListener listener)
  {
    _actions = actions;
    _transferable = transferable;
    _listener = listener;
  }

  // Ctrl copies, Shift moves, both link; no key: move if offered, else copy, else link
  static int dropAction(int modifiers, int actions)
  {
    boolean ctrl = (modifiers & InputEvent.CTRL_DOWN_MASK) != 0;
    boolean shift = (modifiers & InputEvent.SHIFT_DOWN_MASK) != 0;
    int user = (ctrl && shift) ? DnDConstants.ACTION_LINK : ctrl ? DnDConstants.ACTION_COPY :
      shift ? DnDConstants.ACTION_MOVE : ((actions & DnDConstants.ACTION_MOVE) != 0) ?
      DnDConstants.ACTION_MOVE : ((actions & DnDConstants.ACTION_COPY) != 0) ?
      DnDConstants.ACTION_COPY : DnDConstants.ACTION_LINK;
    return user & actions;
  }

  void dragTo(MouseEvent e)
  {
    Point screen = e.getLocationOnScreen();
    int oldAction = _action;
    _modifiers = e.getModifiersEx();
    _action = dropAction(_modifiers, _actions);
    DropTarget target = DropTarget.findTarget(screen);
    if (target != _target)
    {
      _exit();
      _target = target;
      if (target == null)
        return;
      target._context._accepted = true;
      target._listener.dragEnter(_event(target, screen));
      if (target._context._accepted && _listener != null)
      {
        _entered = true;
        _listener.dragEnter(new DragSourceDragEvent(this, _action));
      }
    }
    else if (target != null)
    {
      if (oldAction != _action)
      {
        target._listener.dropActionChanged(_event(target, screen));
        if (_listener != null)
          _listener.dropActionChanged(new DragSourceDragEvent(this, _action));
      }
      target._listener.dragOver(_event(target, screen));
      if (_listener != null && target._context._accepted)
      {
        if (!_entered)
          _listener.dragEnter(new DragSourceDragEvent(this, _action));
        _entered = true;
        _listener.dragOver(new DragSourceDragEvent(this, _action));
      }
      else if (_entered && _listener != null)
      {
        _entered = false;
        _listener.dragExit(new DragSourceEvent(this));
      }
    }
  }

  void drop(MouseEvent e)
  {
    dragTo(e);
    boolean success = false;
    int action = DnDConstants.ACTION_NONE;
    DropTarget target = _target;
    if (target != null && target._context._accepted && _action != DnDConstants.ACTION_NONE)
    {
      DropTargetContext context = target._context;
      context._dropAction = _action;
      context._success = false;
      target._listener.drop(new DropTargetDropEvent(context, _location(target, e.getLocationOnScreen()), this));
      success = context._success;
      action = success ? context._dropAction : DnDConstants.ACTION_NONE;
    }
    else
      _exit();
    _target = null;
    if (_listener != null)
      _listener.dragDropEnd(new DragSourceDropEvent(this, action, success));
  }

  private void _exit()
  {
    if (_target != null)
      _target._listener.dragExit(new DropTargetEvent(_target._context));
    if (_entered && _listener != null)
      _listener.dragExit(new DragSourceEvent(this));
    _entered = false;
  }

  private DropTargetDragEvent _event(DropTarget target, Point screen)
  {
    return new DropTargetDragEvent(target._context, _location(target, screen), this);
  }

  private static Point _location(DropTarget target, Point screen)
  {
    Point p = new Point(screen);
    SwingUtilities.convertPointFromScreen(p, target.getComponent());
    return p;
  }

  private DragSourceListener _listener;
  private DropTarget _target;
  private boolean _entered;
  final Transferable _transferable;
  final int _actions;
  int _action = -1;
  int _modifiers;
}
