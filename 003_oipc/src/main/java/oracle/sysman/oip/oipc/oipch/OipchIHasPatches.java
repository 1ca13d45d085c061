package oracle.sysman.oip.oipc.oipch;

import java.util.Iterator;

/**
 * An OS that has patches (OipchPatch).
 */
public interface OipchIHasPatches
{
    /**
     * Yields OipchPatch objects; patches read from this host have no version.
     */
    Iterator getPatches();
}
