package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The "refhost" knowledge source: the operating systems a reference file certifies, in file order.
 */
public class OipchRefHost
{
    private List m_oOSList;

    public OipchRefHost(List oOSList)
    {
        m_oOSList = oOSList;
    }

    public Iterator getOSVersions()
    {
        // One entry per OS, in file order.
        List oVersions = new ArrayList();
        for (Iterator it = m_oOSList.iterator(); it.hasNext(); )
        {
            oVersions.add(((OipchOS) it.next()).getOSVersion());
        }
        return oVersions.iterator();
    }

    /**
     * @return the first OS whose version the given one equals (compare code 1), or null
     */
    public OipchOS getOSForVersion(OipchVersion oVersion)
    {
        // A null version matches nothing. The first match wins, so the order of OS elements
        // decides. The match is at the reference's precision.
        for (Iterator it = m_oOSList.iterator(); oVersion != null && it.hasNext(); )
        {
            OipchOS oOS = (OipchOS) it.next();
            if (oVersion.compare(oOS.getOSVersion()) == OipchVersion.EQUAL)
            {
                return oOS;
            }
        }
        return null;
    }
}
