/*
 * Carries the platform ID, name, version and vendor common to every operating system. Values are
 * set by the constructor; only the version can be replaced afterwards.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * An operating system: platform ID, name, version and vendor.
 */
public class OipchOS
{
    private int m_iPlatformID;
    private String m_sName;
    private OipchVersion m_oVersion;
    private OipchVendor m_oVendor;

    public OipchOS(int iPlatformID, String sName, OipchVersion oVersion, OipchVendor oVendor)
    {
        m_iPlatformID = iPlatformID;
        m_sName = sName;
        m_oVersion = oVersion;
        m_oVendor = oVendor;
    }

    public int getPlatformID()
    {
        return m_iPlatformID;
    }

    public String getOSName()
    {
        return m_sName;
    }

    public OipchVersion getOSVersion()
    {
        return m_oVersion;
    }

    /**
     * The one setter, so the version is the only part of an OS that can change after it is built.
     */
    public void setOSVersion(OipchVersion oVersion)
    {
        m_oVersion = oVersion;
    }

    public OipchVendor getOSVendor()
    {
        return m_oVendor;
    }
}
