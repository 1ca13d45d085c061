package oracle.sysman.oip.oipc.oipch;

import java.math.BigInteger;

/**
 * A kernel parameter and its value: one or more numbers or words, e.g. "250 32000 100 128".
 */
public class OipchKernelProperty
{
    private String m_sValue;

    public OipchKernelProperty(String sValue)
    {
        // Whitespace runs collapse to one space, so "250\t32000  100 128" becomes "250 32000 100
        // 128".
        m_sValue = sValue.trim().replaceAll("\\s+", " ");
    }

    public Object getValue()
    {
        return m_sValue;
    }

    /**
     * Compares the values field by field: EQUAL if all are equal, NEWER if none is lower and one
     * is higher, OLDER if none is higher and one is lower, otherwise (or when the fields differ
     * in count or are unequal words) UNRELATED.
     */
    public int compare(OipchKernelProperty oOther)
    {
        String[] asThis = m_sValue.split(" ");
        String[] asOther = oOther.m_sValue.split(" ");
        if (asThis.length != asOther.length)
        {
            return OipchVersion.UNRELATED;
        }
        int iResult = OipchVersion.EQUAL;
        for (int i = 0; i < asThis.length; i++)
        {
            int iField;
            if (asThis[i].equals(asOther[i]))
            {
                iField = OipchVersion.EQUAL;
            }
            else if (asThis[i].matches("-?\\d+") && asOther[i].matches("-?\\d+"))
            {
                // BigInteger keeps values beyond Long.MAX_VALUE from overflowing.
                iField = new BigInteger(asThis[i]).compareTo(new BigInteger(asOther[i])) < 0 ? OipchVersion.OLDER : OipchVersion.NEWER;
            }
            else
            {
                return OipchVersion.UNRELATED;
            }
            if (iField != OipchVersion.EQUAL)
            {
                // Fields that move in both directions are unordered: "250 32000" against "200
                // 64000" is UNRELATED.
                if (iResult != OipchVersion.EQUAL && iResult != iField)
                {
                    return OipchVersion.UNRELATED;
                }
                iResult = iField;
            }
        }
        return iResult;
    }
}
