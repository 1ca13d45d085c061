package oracle.sysman.oip.oipc.oipch;

/**
 * An OS patch; on Linux a kernel live patch, named as in /sys/kernel/livepatch.
 */
public class OipchPatch extends OipchPackage
{
    /**
     * The version is null for live patches read from this host.
     */
    public OipchPatch(String sName, String sVersion)
    {
        super(sName, sVersion);
    }
}
