package oracle.sysman.oip.oipc.oipch;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A version such as "2.36" or "2.36-9+deb12u14". compare answers EQUAL (1), OLDER (2), NEWER (4)
 * or UNRELATED (0) for versions that cannot be ordered.
 */
public class OipchVersion
{
    public static final int UNRELATED = 0;
    public static final int EQUAL = 1;
    public static final int OLDER = 2;
    public static final int NEWER = 4;

    /**
     * A digit run or a letter run. "2.36-9+deb12u14" gives 2, 36, 9, deb, 12, u, 14.
     */
    private static final Pattern TOKEN = Pattern.compile("\\d+|[A-Za-z]+");

    private String m_sVersion;

    public OipchVersion(String sVersion)
    {
        m_sVersion = sVersion;
    }

    public String getVersion()
    {
        return m_sVersion;
    }

    public String getDisplayName()
    {
        return m_sVersion;
    }

    /**
     * Compares this version with oOther at oOther's precision, so "12.15" equals "12" but "12" is
     * older than "12.15". Runs of digits compare as numbers, runs of letters as text; other
     * characters only separate runs.
     */
    public int compare(OipchVersion oOther)
    {
        List asThis = tokens(m_sVersion);
        List asOther = tokens(oOther.m_sVersion);
        // Only oOther's runs are walked, so extra runs in this version are ignored. An oOther with
        // no runs equals every version.
        for (int i = 0; i < asOther.size(); i++)
        {
            // This version ran out first, so "12" is OLDER than "12.15".
            if (i == asThis.size())
            {
                return OLDER;
            }
            String a = (String) asThis.get(i);
            String b = (String) asOther.get(i);
            // Digit runs compare as numbers, so "007" equals "7" and no size overflows. A digit
            // run against a letter run compares as text, where digits sort before letters.
            int c = Character.isDigit(a.charAt(0)) && Character.isDigit(b.charAt(0))
                    ? new BigInteger(a).compareTo(new BigInteger(b)) : a.compareTo(b);
            if (c != 0)
            {
                return c < 0 ? OLDER : NEWER;
            }
        }
        return EQUAL;
    }

    private static List tokens(String sVersion)
    {
        List asTokens = new ArrayList();
        Matcher m = TOKEN.matcher(sVersion);
        while (m.find())
        {
            asTokens.add(m.group());
        }
        return asTokens;
    }
}
