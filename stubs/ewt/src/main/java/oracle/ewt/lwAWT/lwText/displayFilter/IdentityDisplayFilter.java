// Stand-in for the widget toolkit's IdentityDisplayFilter: shows the value as it is; subclasses
// map value text to display text and caret/selection offsets between the two.
package oracle.ewt.lwAWT.lwText.displayFilter;

import oracle.ewt.util.stringFilter.StringFilter;

public class IdentityDisplayFilter implements StringFilter
{
  public IdentityDisplayFilter()
  {
  }

  public String convertString(String value)
  {
    return value;
  }

  public int displayIndexToValueIndex(String valueString, int displayIndex)
  {
    return displayIndex;
  }

  public int valueIndexToDisplayIndex(String valueString, int valueIndex)
  {
    return valueIndex;
  }

  // display ranges to highlight for the value selection [valueStart, valueEnd)
  public Range[] getDisplaySelectionRanges(String value, int valueStart, int valueEnd)
  {
    return new Range[] { new Range(valueStart, valueEnd) };
  }
}
