package oracle.sysman.oip.oipc.oipch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kernel parameters by name ("kernel.shmmni"). A reference host lists them; this host reads each
 * one from /proc/sys (kernel/shmmni) when it is first asked for.
 */
public class OipchKernelInfo
{
    /**
     * Insertion order: reference properties in file order, host properties in the order first
     * asked for.
     */
    private Map m_oProperties = new LinkedHashMap();
    private File m_oProcSys;

    /**
     * @param oProcSys the folder to read parameters from, or null for a fixed list
     */
    public OipchKernelInfo(File oProcSys)
    {
        m_oProcSys = oProcSys;
    }

    void addProperty(String sName, OipchKernelProperty oProperty)
    {
        m_oProperties.put(sName, oProperty);
    }

    /**
     * On this host only names already read are listed, since /proc/sys is never scanned.
     */
    public Collection getPropertyNames()
    {
        return m_oProperties.keySet();
    }

    /**
     * @return the parameter, or null if it is not listed (or, on this host, cannot be read)
     */
    public synchronized OipchKernelProperty getProperty(String sName)
    {
        // Synchronized because a successful read adds to the map. "kernel.shmmni" is read from
        // kernel/shmmni under the folder. A failed read is not cached, so it is retried on each
        // call.
        OipchKernelProperty oProperty = (OipchKernelProperty) m_oProperties.get(sName);
        if (oProperty == null && m_oProcSys != null)
        {
            // read as a stream: /proc files report a size that Files.readAllBytes trusts
            try (FileInputStream oIn = new FileInputStream(new File(m_oProcSys, sName.replace('.', '/'))))
            {
                oProperty = new OipchKernelProperty(new String(oIn.readAllBytes()));
                addProperty(sName, oProperty);
            }
            catch (IOException e)
            {
                // not a parameter of this kernel
            }
        }
        return oProperty;
    }
}
