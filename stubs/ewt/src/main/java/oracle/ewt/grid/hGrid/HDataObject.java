// Stand-in for the widget toolkit's HDataObject: a row of a hierarchical grid as its first column
// shows it: the value, its depth and whether its children show.
package oracle.ewt.grid.hGrid;

public class HDataObject
{
  HDataObject(HArrayTwoDDataSource source, int depth, int columns)
  {
    _source = source;
    _depth = depth;
    _values = new Object[Math.max(0, columns - 1)];
  }

  public Object getData() { return _data; }
  public void setData(Object data) { _data = data; }
  public boolean isExpanded() { return _expanded; }
  public int getDepth() { return _depth; }

  public boolean hasChildren()
  {
    return _source.getDescendantCount(_source.indexOf(this)) > 0;
  }

  public String toString()
  {
    return (_data == null) ? "" : _data.toString();
  }

  final HArrayTwoDDataSource _source;
  int _depth;
  boolean _expanded = true;
  Object[] _values;
  private Object _data;
}
