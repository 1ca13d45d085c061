/*
 * Holds the Linux-specific parts of an OS (glibc, kernel parameters, packages, patches, service
 * pack) next to what OipchOS keeps. The fields are package-private so the host and reference-host
 * builders can set them right after construction. The getters return them as stored, and the list
 * getters give iterators over the live lists.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Linux OS, of this host or of a reference host. The builders of this package fill in its parts.
 */
public class OipchLinuxOS extends OipchOS
    implements OipchIHasKernel, OipchIHasPackages, OipchIHasPatches, OipchIHasServicePack
{
    /**
     * Null for a reference OS whose file has no GLIBC element.
     */
    OipchLinuxGlibcVersion m_oGlibc;
    OipchKernelInfo m_oKernel;
    /**
     * Both lists start empty; the builders only append to them.
     */
    List m_oPackages = new ArrayList();
    List m_oPatches = new ArrayList();
    OipchServicePack m_oServicePack;

    public OipchLinuxOS(int iPlatformID, String sName, OipchVersion oVersion, OipchVendor oVendor)
    {
        super(iPlatformID, sName, oVersion, oVendor);
    }

    public OipchLinuxGlibcVersion getGLibCVersion()
    {
        return m_oGlibc;
    }

    public OipchKernelInfo getKernel()
    {
        return m_oKernel;
    }

    public Iterator getPackages()
    {
        return m_oPackages.iterator();
    }

    public Iterator getPatches()
    {
        return m_oPatches.iterator();
    }

    public OipchServicePack getServicePack()
    {
        return m_oServicePack;
    }
}
