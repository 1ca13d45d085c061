package oracle.ewt.lwAWT.lwText.demo;

import oracle.ewt.lwAWT.lwText.displayFilter.IdentityDisplayFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;

/**
* A DisplayFilter that formats an unformatted phone number valueText into a
* formatted displayText of the form "(XXX) XXX-XXXX".  Segments after
* the last entered digit are left out.
* <p>
* An example PhoneNumberFilter is used by
* LWTextDemo
*/
public class PhoneNumberDisplayFilter extends IdentityDisplayFilter
{
    public
    PhoneNumberDisplayFilter()
    {
    }


    /**
     * Maps the given valueText to the displayText.
     * A null value is treated as ten spaces.
     @param value text to be mapped to the display text
     */
    public String
    convertString(String value)
    {
        if (value == null)
        {
            // Ten spaces give the full "(   )    -    " layout. This keeps the index mappings
            // below consistent with a blank number.
            value = "          ";
        }

        String result = "";
        int length = value.length();
        // The cases fall through on purpose, so each longer length also builds the shorter
        // segments. For "5550100123" the default case yields "0123", case 6 prepends "010-", and
        // case 3 prepends "(555) ", giving "(555) 010-0123". A partial value such as "55501"
        // yields "(555) 01-".
        switch (length)
        {
        // Any length of 7 or more lands here. Digits past the tenth stay in the last segment,
        // because the substring runs to the full length.
        default:
            result = value.substring(6, length);
            length = 6;

        case 6:
        case 5:
        case 4:
            result = value.substring(3, length) + "-" + result;
            length = 3;

        case 3:
        case 2:
        case 1:
            result = "(" + value.substring(0, length) + ") " + result;

        // Only an empty value reaches this case directly, and it returns an empty display string.
        case 0:
            break;
        }

        return result;
    }


    /**
     * Finds the value's text index corresponding to the display's
     * given text index.
     * @param displayIndex The display's text's index.
     * @return The value's text's index.
     */
    public int
    displayIndexToValueIndex(String valueString, int displayIndex)
    {
        if (valueString == null)
        {
            return 0;
        }

        int valueIndex;

        // Display layout is "(XXX) XXX-XXXX". Value digits 0-2 sit at display 1-3, digits 3-5 at
        // 6-8, and digits 6 and up at 10 and up. Punctuation positions snap to the nearest digit
        // that follows them. For example, ')' and the space (4, 5) map to value 3, and '-' (9)
        // maps to value 6.
        switch (displayIndex)
        {
        default:
            // Positions 11 and above fall here and belong to the last segment. For example,
            // display 11 maps to value 7.
            valueIndex = displayIndex - 4;
            break;
        case 3:
        case 2:
            valueIndex = displayIndex - 1;
            break;
        case 1:
        case 0:
            valueIndex = 0;
            break;
        case 6:
        case 5:
        case 4:
            valueIndex = 3;
            break;
        case 8:
        case 7:
            valueIndex = displayIndex - 3;
            break;
        case 9:
        case 10: 
            valueIndex = 6;
        }

        int valueLength = valueString.length();
        // Clamp so that a caret placed past the typed digits of a partial number never points
        // beyond the value text.
        if (valueIndex > valueLength)
        {
            valueIndex = valueLength;
        }

        return valueIndex;
    }

    
    /**
     * Finds the display's text's index corresponding to the value's
     * given text index.
     * @param valueIndex The value's text's index.
     * @return The display's text's index.
     */
    public int
    valueIndexToDisplayIndex(String valueString, int valueIndex)
    {
        int displayIndex;

        // This is the inverse of displayIndexToValueIndex. Value 0-2 becomes +1, value 3-5 becomes
        // +3, and value 6 and up becomes +4. For example, value 3 maps to display 6 and value 6
        // maps to display 10.
        switch (valueIndex)
        {
        default:
            displayIndex = valueIndex + 4;
            break;
        case 2:
        case 1:
            displayIndex = valueIndex + 1;
            break;
        case 0:
            // An empty value displays as "", so the caret must stay at 0 rather than after the '('
            // that convertString would not emit. A null value shows the blank layout, '(' included.
            if ((valueString != null) && (valueString.length() == 0))
            {
                displayIndex = 0;
            }
            else
            {
                displayIndex = 1;
            }
            break;
        case 5:
        case 4: 
        case 3:
            displayIndex = valueIndex + 3;
        }
        
        return displayIndex;
    }


    /**
     * Maps the value's text selection range to the display's text selection
     * ranges, one range per phone number segment the selection touches.
     * @param valueStart value's text start offset
     * @param valueEnd value's text end offset
     * @return The display's text's selection ranges corresponding to the value's text's selection range.
     */
    public Range[]
    getDisplaySelectionRanges(String s, int valueStart, int valueEnd)
    {
        int rangeCount = 0;

        // # of ranges = area code part + exchange part + line number part
        if (valueStart < 3)
        {
            rangeCount++;
        }
        if ((valueStart < 6) && (valueEnd > 3))
        {
            rangeCount++;
        }
        if (valueEnd > 6)
        {
            rangeCount++;
        }

        Range[] ranges = new Range[rangeCount];

        int i = 0;
        if (valueStart < 3)
        {
            // The area code ends at display 4, just before ')', when the selection runs past it.
            ranges[i] = new Range(valueStart + 1, (valueEnd > 3 ? 4 : valueEnd + 1));
            i++;
        }
        if ((valueStart < 6) && (valueEnd > 3))
        {
            // The exchange starts at display 6 when the selection began in the area code, and ends
            // at 9, just before '-', when the selection continues into the line number.
            ranges[i] = new Range((valueStart < 3 ? 6 : valueStart + 3), (valueEnd > 6 ? 9 : valueEnd + 3));
            i++;
        }
        if (valueEnd > 6)
        {
            // The line number segment is offset by 4 display characters: "(", ")", " " and "-".
            ranges[i] = new Range((valueStart < 6 ? 10 : valueStart + 4), valueEnd + 4);
        }

        return ranges;
    }
}
