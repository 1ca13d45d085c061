package oracle.sysman.oip.oipc.oipch;

/**
 * The update level of an OS release: on Linux the point release, e.g. 15 for Debian 12.15.
 */
public class OipchServicePack extends OipchVersion
{
    /**
     * Ordered as OipchVersion, so "15" is NEWER than "4" as a number.
     */
    public OipchServicePack(String sLevel)
    {
        super(sLevel);
    }
}
