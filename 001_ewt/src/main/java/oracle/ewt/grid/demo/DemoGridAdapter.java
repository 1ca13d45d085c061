/*
 * Logs grid events as text lines in a multi-line label. Each listener method handles cell, column
 * or row selection, editing, focus changes or scrolling. It builds a one-line message from the
 * event's column, row or both and, while verbose is on, hands it to _setText. _setText appends the
 * message to the label and empties the label after fifteen messages, so the log stays short.
 * Turning verbose off drops new messages but leaves what is already shown.
 */
package oracle.ewt.grid.demo;

import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridColSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridScrollListener;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * DemoGridAdapter places messages in a multi-line label when it receives
 * events from a grid.  It also lets the user turn on and off the
 * display of those items.
 */
final class DemoGridAdapter implements GridCellSelectListener ,
                                       GridColSelectListener,
                                       GridRowSelectListener,
                                       GridEditListener,
                                       GridFocusListener,
                                       GridScrollListener
{

  /**
   * Logging starts enabled.
   */
  public DemoGridAdapter(MultiLineLabel label)
  {
    _label = label;
    _verbose = true;
  }

  public void setVerbose(boolean verbose)
  {
    _verbose = verbose;
  }

  public boolean isVerbose()
  {
    return _verbose;
  }
  
  // GridCellSelectListener methods
  public void cellSelecting(GridEvent ev)
  {
    // When verbose is off the event is ignored completely and _lineCount is left unchanged.
    if (isVerbose())
    {
      // Cell messages give the column first, then the row, e.g. "Selecting cell 3,5".
      _setText("Selecting cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }

  public void cellSelected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Selected cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }

  public void cellDeselecting(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deselecting cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }

  public void cellDeselected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deelected cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }

  // GridColSelectListener methods
  public void columnSelecting(GridEvent ev)
  {
    if (isVerbose())
    {
      // Column events report only the column index; row events report only the row.
      _setText("Selecting column " + ev.getColumn() + "\n");
    }
  }

  public void columnSelected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Selected column " + ev.getColumn() + "\n");
    }
  }

  public void columnDeselecting(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deselecting column " + ev.getColumn() + "\n");
    }
  }

  public void columnDeselected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deselected column " + ev.getColumn() + "\n");
    }
  }

  // GridRowSelectListener methods
  public void rowSelecting(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Selecting row " + ev.getRow() + "\n");
    }
  }

  public void rowSelected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Selected row " + ev.getRow() + "\n");
    }
  }

  public void rowDeselecting(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deselecting row " + ev.getRow() + "\n");
    }
  }

  public void rowDeselected(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Deselected row " + ev.getRow() + "\n");
    }
  }

  // GridEditListener methods.
  public void cellEditing(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Editing cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }
  
  public void cellEdited(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Edited cell " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }
  
  // GridFocusListener methods.
  public void focusCellChanging(GridEvent ev)
  {
    if (isVerbose())
    {
      // Focus messages name the cell from the event.
      _setText("focus cell changing " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }
  public void focusCellChanged(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("focus cell changed " + ev.getColumn() + "," + ev.getRow() + "\n");
    }
  }

  // GridScrollListener methods.
  public void columnScrolling(GridEvent ev)
  {
    if (isVerbose())
    {
      // Scroll messages report the single column or row index carried by the event.
      _setText("scrolling to column " + ev.getColumn() + "\n");
    }
  }

  public void rowScrolling(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("scrolling to row " + ev.getRow() + "\n");
    }
  }

  public void columnScrolled(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("Scrolled to column " + ev.getColumn() + "\n");
    }
  }

  public void rowScrolled(GridEvent ev)
  {
    if (isVerbose())
    {
      _setText("scrolled to row " + ev.getRow() + "\n");
    }
  }

  /**
   * Appends one message and counts it. With the count at 15, the next call replaces the label's
   * text with just its own message, and the count becomes 1.
   */
  private void _setText(String message)
  {
    String text = _label.getText();

    // An empty label, for example one cleared by other code, restarts the count, so the next clear
    // still comes fifteen messages after the new text began.
    if ("".equals(text))
    {
      _lineCount = 0;
    }
    else if (_lineCount == 15)
    {
      text = "";
      _lineCount = 0;
    }

    // Every message ends in "\n", so appending keeps one event per line.
    _label.setText(text + message);

    ++_lineCount;
  }

  /**
   * Number of messages appended since the label was last emptied, from 0 to 15.
   */
  private int _lineCount;
  private MultiLineLabel _label;
  /**
   * When false, every listener method returns without logging.
   */
  private boolean _verbose;
}
