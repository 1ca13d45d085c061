package oracle.sysman.oip.oipc.oipch;

/**
 * An installed or expected package: a name and, optionally, a version.
 */
public class OipchPackage
{
    private String m_sName;
    private OipchVersion m_oVersion;

    public OipchPackage(String sName, String sVersion)
    {
        m_sName = sName;
        // A null version marks an expected package that any installed version satisfies.
        m_oVersion = sVersion == null ? null : new OipchVersion(sVersion);
    }

    public String getName()
    {
        return m_sName;
    }

    public String getDisplayName()
    {
        return m_oVersion == null ? m_sName : m_sName + "-" + m_oVersion.getVersion();
    }

    /**
     * Packages of other names are UNRELATED. Against an expected package without a version any
     * version is EQUAL; otherwise the versions compare as OipchVersion does.
     */
    public int compare(OipchPackage oOther)
    {
        if (!m_sName.equals(oOther.m_sName))
        {
            return OipchVersion.UNRELATED;
        }
        if (oOther.m_oVersion == null)
        {
            return OipchVersion.EQUAL;
        }
        // This is the installed side and oOther the expected one. A versionless installed package
        // against a versioned expectation is OLDER.
        return m_oVersion == null ? OipchVersion.OLDER : m_oVersion.compare(oOther.m_oVersion);
    }
}
