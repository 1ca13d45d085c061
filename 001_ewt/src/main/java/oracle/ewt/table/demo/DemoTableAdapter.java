/*
 * Logs table activity as text lines in a shared multi-line label. The class implements eight table
 * listener interfaces for selection, editing, focus, scrolling, resizing and moving. Each callback
 * does nothing unless the verbose flag is on; otherwise it formats the event's column and/or row
 * into a line and hands it to _setText. _setText appends the line to the label and tracks a line
 * count, so the label is wiped and restarted once it fills. The two moved callbacks also ask the
 * source table's grid for the visible index after the move.
 */
package oracle.ewt.table.demo;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollListener;

/** This takes events on any of the 8 table listeners and, when verbose, prints them out to a label.
 */
final class DemoTableAdapter
  implements TableCellSelectListener
           , TableColSelectListener
           , TableRowSelectListener
           , TableEditListener
           , TableFocusListener
           , TableScrollListener
           , TableResizeListener
           , TableMoveListener
{
  // Ctor(s):..........................................................
  public DemoTableAdapter(MultiLineLabel label)
  {
    // The label is not copied; _setText reads and rewrites its full text on every logged event, so
    // other writers to the same label share its contents.
    _label   = label;
    // Logging starts off, so no callback touches the label until setVerbose(true) is called.
    _verbose = false;
  }

  // Accessor(s):......................................................
  public void setVerbose(boolean verbose)
  {
    // Each callback checks the flag when the event arrives, so a change here takes effect from the
    // next event.
    _verbose = verbose;
  }

  public boolean isVerbose()
  {
    return _verbose;
  }

  // Event listener method(s):.........................................
  public void cellSelecting(TableEvent event)
  {
    // Every callback uses this guard; cell-type messages print the column before the row, e.g.
    // column 3 of row 7 prints as "3,7".
    if (isVerbose())
      _setText("Selecting cell " + event.getColumn() + "," + event.getRow() + "\n");
  }
  public void cellSelected(TableEvent event)
  {
    if (isVerbose())
      _setText("Selected cell " + event.getColumn() + "," + event.getRow() + "\n");
  }
  public void cellDeselecting(TableEvent event)
  {
    if (isVerbose())
      _setText("Deselecting cell " + event.getColumn() + "," + event.getRow() + "\n");
  }
  public void cellDeselected(TableEvent event)
  {
    if (isVerbose())
      _setText("Deelected cell " + event.getColumn() + "," + event.getRow() + "\n");
  }

  public void columnSelecting(TableEvent event)
  {
    if (isVerbose())
      _setText("Selecting column " + event.getColumn() + "\n");
  }
  public void columnSelected(TableEvent event)
  {
    if (isVerbose())
      _setText("Selected column " + event.getColumn() + "\n");
  }
  public void columnDeselecting(TableEvent event)
  {
    if (isVerbose())
      _setText("Deselecting column " + event.getColumn() + "\n");
  }
  public void columnDeselected(TableEvent event)
  {
    if (isVerbose())
      _setText("Deselected column " + event.getColumn() + "\n");
  }

  public void rowSelecting(TableEvent event)
  {
    if (isVerbose())
      _setText("Selecting row " + event.getRow() + "\n");
  }
  public void rowSelected(TableEvent event)
  {
    if (isVerbose())
      _setText("Selected row " + event.getRow() + "\n");
  }
  public void rowDeselecting(TableEvent event)
  {
    if (isVerbose())
      _setText("Deselecting row " + event.getRow() + "\n");
  }
  public void rowDeselected(TableEvent event)
  {
    if (isVerbose())
      _setText("Deselected row " + event.getRow() + "\n");
  }

  public void cellEditing(TableEvent event)
  {
    if (isVerbose())
      _setText("Editing cell " + event.getColumn() + "," + event.getRow() + "\n");
  }
  public void cellEdited(TableEvent event)
  {
    if (isVerbose())
      _setText("Edited cell " + event.getColumn() + "," + event.getRow() + "\n");
  }
  public void focusCellChanging(TableEvent event)
  {
    if (isVerbose())
      _setText("focus cell changing " +
               event.getColumn() + "," +
               event.getRow() +  "\n");
  }
  public void focusCellChanged(TableEvent event)
  {
    if (isVerbose())
      _setText("focus cell changed " +
               event.getColumn() + "," +
               event.getRow() +  "\n");
  }

  public void columnScrolling(TableEvent event)
  {
    if (isVerbose())
      _setText("scrolling to column " +
               event.getColumn() +  "\n");
  }
  public void rowScrolling(TableEvent event)
  {
    if (isVerbose())
      _setText("scrolling to row " +
               event.getRow() +  "\n");
  }
  public void columnScrolled(TableEvent event)
  {
    if (isVerbose())
      _setText("Scrolled to column " +
               event.getColumn() +  "\n");
  }
  public void rowScrolled(TableEvent event)
  {
    if (isVerbose())
      _setText("scrolled to row " +
               event.getRow() +  "\n");
  }

  public void columnMoving(TableEvent event)
  {
    if (isVerbose())
      _setText("Moving column " + event.getColumn() + "\n");
  }
  public void columnMoved(TableEvent event)
  {
    if (isVerbose()) {
      int column   = event.getColumn();
      // The event source must be a SpreadTable, or this cast throws ClassCastException. The grid's
      // visible index for the column is reported as its new position.
      int newGridIndex =
        ((SpreadTable)event.getSource()).getGrid().getColumnVisibleIndex(column);
      _setText("Moved column " + column + " to " + newGridIndex + "\n");
    }
  }

  public void rowMoving(TableEvent event)
  {
    if (isVerbose())
      _setText("Moving row " + event.getRow() + "\n");
  }
  public void rowMoved(TableEvent event)
  {
    if (isVerbose()) {
      int row   = event.getRow();
      // Same lookup as in columnMoved, but for rows; it carries the same requirement that the
      // source be a SpreadTable.
      int newGridIndex =
        ((SpreadTable)event.getSource()).getGrid().getRowVisibleIndex(row);
      _setText("Moved row " + event.getRow() + " to " + newGridIndex + "\n");
    }
  }

  public void columnResizing(TableEvent event)
  {
    if (isVerbose())
      _setText("Resizing column " + event.getColumn() + "\n");
  }
  public void columnResized(TableEvent event)
  {
    if (isVerbose())
      _setText("Resized column " + event.getColumn() + "\n");
  }
  public void rowResizing(TableEvent event)
  {
    if (isVerbose())
      _setText("Resizing row " + event.getRow() + "\n");
  }
  public void rowResized(TableEvent event)
  {
    if (isVerbose())
      _setText("Resized row " + event.getRow() + "\n");
  }

  // Private method(s):................................................
  // Appends a line to the label, clearing it after 15 lines.
  private void _setText(String line)
  {
    // The existing text is read first so the new line is added after it instead of replacing it.
    String contents = _label.getText();
    // An empty label restarts the count, so lines already cleared elsewhere are not counted toward
    // the limit.
    if (contents == "")
      _lineCount = 0;
    else if (_lineCount == 15)
    {
      contents = "";
      _lineCount = 0;
    }

    _label.setText(contents + line);
    // The count is raised only after the write, so it always equals the number of lines this
    // adapter has put in the label since the last reset.
    _lineCount++;
  }

  // Instance variable(s):.............................................
  private int                _lineCount;
  /**
   * The label receives every logged line through _setText.
   */
  private MultiLineLabel     _label;
  private boolean            _verbose;
}
