package oracle.sysman.oip.oipc.oipch;

/**
 * The version of the GNU C library, e.g. "2.36".
 */
public class OipchLinuxGlibcVersion extends OipchVersion
{
    /**
     * Ordered as OipchVersion: "2.36" against "2.28" is NEWER.
     */
    public OipchLinuxGlibcVersion(String sVersion)
    {
        super(sVersion);
    }
}
