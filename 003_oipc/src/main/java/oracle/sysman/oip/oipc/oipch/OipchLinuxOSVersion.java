package oracle.sysman.oip.oipc.oipch;

/**
 * A Linux release as "<distribution id>-<version>", e.g. "debian-12.15" or "rhel-9.4". Releases of
 * different distributions are unrelated.
 */
public class OipchLinuxOSVersion extends OipchVersion
{
    public OipchLinuxOSVersion(String sVersion)
    {
        super(sVersion);
    }

    public int compare(OipchVersion oOther)
    {
        // Releases of the same distribution then compare as OipchVersion does, e.g. "debian-12.15"
        // equals "debian-12".
        return distribution(getVersion()).equals(distribution(oOther.getVersion())) ? super.compare(oOther) : UNRELATED;
    }

    private static String distribution(String sVersion)
    {
        // The prefix runs through the first '-': "rhel-9.4" gives "rhel-". A version without '-'
        // gives "".
        return sVersion.substring(0, sVersion.indexOf('-') + 1);
    }
}
