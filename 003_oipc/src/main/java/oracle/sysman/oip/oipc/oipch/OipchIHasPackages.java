package oracle.sysman.oip.oipc.oipch;

import java.util.Iterator;

/**
 * An OS that has installed packages (OipchPackage).
 */
public interface OipchIHasPackages
{
    /**
     * Yields OipchPackage objects; OipchLinuxOS returns its own list's iterator.
     */
    Iterator getPackages();
}
