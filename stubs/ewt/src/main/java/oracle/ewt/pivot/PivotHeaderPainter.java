// Stand-in for the widget toolkit's PivotHeaderPainter: paints one pivot header cell as a block, with its drill image, label, border and separators.
package oracle.ewt.pivot;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.LocaleUtils;

/**
 * Fills the block, in the highlight color when selected, then draws a raised or sunken border and
 * the separators its flags ask for. Within the label area (when one is given and overlaps), it
 * draws a box at the indent with a plus for DRILLABLE or a minus for DRILLED, then the label,
 * mirrored right to left. getCellWidth sums 3-pixel pads, 12 per indent level, the 9-pixel box and
 * the label width.
 */
public class PivotHeaderPainter extends AbstractPainter
{
  // the PivotHeaderCell painted is the context's paint data for this key
  public static final Object CELL_KEY = "pivotHeaderCell";
  // Rectangle (in the painter's coordinates) the label is kept within, or null
  public static final Object LABEL_AREA_KEY = "pivotLabelArea";
  // Boolean: draw the drill image; Boolean: draw the raised border
  public static final Object DRILL_IMAGE_KEY = "pivotDrillImage";
  public static final Object RAISED_KEY = "pivotRaised";

  public static final int INDENT = 12;
  public static final int IMAGE_SIZE = 9;

  public void setHorizontalSeparatorsVisible(boolean visible) { _hSeparators = visible; }
  public boolean isHorizontalSeparatorsVisible() { return _hSeparators; }
  public void setVerticalSeparatorsVisible(boolean visible) { _vSeparators = visible; }
  public boolean isVerticalSeparatorsVisible() { return _vSeparators; }
  public void setCellBorderVisible(boolean visible) { _cellBorder = visible; }
  public boolean isCellBorderVisible() { return _cellBorder; }

  // the width a cell needs for its label, image and indent
  public int getCellWidth(PivotHeaderCell cell, FontMetrics fm)
  {
    Object label = cell.getData();
    return 2 * _PAD + cell.getIndent() * INDENT + IMAGE_SIZE + _PAD +
      ((label == null) ? 0 : fm.stringWidth(label.toString()));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    PivotHeaderCell cell = (PivotHeaderCell)context.getPaintData(CELL_KEY);
    UIDefaults d = context.getPaintUIDefaults();
    boolean selected = (context.getPaintState() & PaintContext.STATE_SELECTED) != 0;
    g.setColor(selected ? d.getColor(LookAndFeel.TEXT_HIGHLIGHT) : context.getPaintBackground());
    g.fillRect(x, y, width, height);
    if (_cellBorder)
    {
      boolean raised = !Boolean.FALSE.equals(context.getPaintData(RAISED_KEY));
      g.setColor(raised ? d.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT) : d.getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawLine(x, y, x + width - 1, y);
      g.drawLine(x, y, x, y + height - 1);
      if (!raised)
      {
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
      }
    }
    g.setColor(d.getColor(LookAndFeel.CONTROL_DK_SHADOW));
    if (_hSeparators)
      g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    if (_vSeparators)
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);

    Rectangle area = (Rectangle)context.getPaintData(LABEL_AREA_KEY);
    Rectangle r = new Rectangle(x, y, width, height);
    if (area != null && area.intersects(r))
      r = r.intersection(area);
    boolean rtl = context.getReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT;
    int lead = _PAD + cell.getIndent() * INDENT;
    int cy = r.y + r.height / 2;
    if (cell.getDrillState() != PivotHeaderCell.NOT_DRILLABLE &&
        !Boolean.FALSE.equals(context.getPaintData(DRILL_IMAGE_KEY)))
    {
      int ix = rtl ? r.x + r.width - lead - IMAGE_SIZE : r.x + lead;
      int iy = cy - IMAGE_SIZE / 2;
      g.setColor(Color.white);
      g.fillRect(ix, iy, IMAGE_SIZE - 1, IMAGE_SIZE - 1);
      g.setColor(Color.darkGray);
      g.drawRect(ix, iy, IMAGE_SIZE - 1, IMAGE_SIZE - 1);
      g.drawLine(ix + 2, iy + 4, ix + 6, iy + 4);
      if (cell.getDrillState() == PivotHeaderCell.DRILLABLE)
        g.drawLine(ix + 4, iy + 2, ix + 4, iy + 6);
    }
    lead += IMAGE_SIZE + _PAD;
    Object label = cell.getData();
    if (label != null)
    {
      String s = label.toString();
      g.setFont(context.getPaintFont());
      FontMetrics fm = g.getFontMetrics();
      g.setColor(selected ? d.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT) : context.getPaintForeground());
      int tx = rtl ? r.x + r.width - lead - fm.stringWidth(s) : r.x + lead;
      g.drawString(s, tx, cy + (fm.getAscent() - fm.getDescent()) / 2);
    }
  }

  private static final int _PAD = 3;
  private boolean _hSeparators = true, _vSeparators = true, _cellBorder = true;
}
