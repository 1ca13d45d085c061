package oracle.sysman.oip.oipc.oipch;

/**
 * The maker of an OS, by name; names that differ only in case are the same vendor.
 */
public class OipchVendor
{
    private String m_sName;

    public OipchVendor(String sName)
    {
        m_sName = sName;
    }

    public String getDisplayName()
    {
        return m_sName;
    }

    public int compare(OipchVendor oOther)
    {
        // Vendors are never ordered: EQUAL or UNRELATED only.
        return m_sName.equalsIgnoreCase(oOther.m_sName) ? OipchVersion.EQUAL : OipchVersion.UNRELATED;
    }
}
