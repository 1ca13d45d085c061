/*
 * Hands out knowledge sources by name. The two public methods first reject bad name and file
 * pairings, then pass the request to getSource. getSource keys a shared cache by the name, or by
 * the name and file, and builds a source only when its key is missing.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.oip.oipc.oipch.OipchHostBuilder;
import oracle.sysman.oip.oipc.oipch.OipchRefHostBuilder;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

/**
 * Builds "host" once, when the engine is created, and each reference file the first time a check
 * asks for it; later requests get the same object.
 */
public class OipcrRulesEngine implements OipcrIRulesEngine
{
    private static final String HOST = "host";
    private static final String REFHOST = "refhost";

    /**
     * Keys are "host" for this machine and "refhost|" plus the file path for each reference file.
     */
    private Map m_oSources = new HashMap();

    public OipcrRulesEngine() throws OipcrRulesEngineInitException
    {
        try
        {
            // Reads the host eagerly, so any failure surfaces as the constructor's exception and
            // not during a later check.
            getKnowledgeSource(HOST);
        }
        catch (Exception e)
        {
            throw new OipcrRulesEngineInitException("Cannot read this host: " + e.getMessage(), e);
        }
    }

    public Object getKnowledgeSource(String sName)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException, OipckUnknownBuilderException
    {
        // refhost needs a file, so it is refused here and not cached under the bare key "refhost".
        if (REFHOST.equals(sName))
        {
            throw new OipckNoReferenceSpecifiedException("No reference file given for " + sName);
        }
        // A null file makes the key the bare name. Any name other than host or refhost reaches
        // getSource and fails there as unknown.
        return getSource(sName, null);
    }

    public Object getRefKnowledgeSource(String sName, String sRefFile)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException, OipckUnknownBuilderException
    {
        // A null or empty path is treated the same as no reference file.
        if (sRefFile == null || sRefFile.length() == 0)
        {
            throw new OipckNoReferenceSpecifiedException("No reference file given for " + sName);
        }
        // Without this, "host" would be built again and cached under a "host|file" key.
        if (HOST.equals(sName))
        {
            throw new OipckUnknownBuilderException("The " + sName + " knowledge source is not read from a reference file");
        }
        return getSource(sName, sRefFile);
    }

    /**
     * Synchronized so that two threads asking for the same key cannot both build it, and so the
     * HashMap is never changed by two threads at once.
     */
    private synchronized Object getSource(String sName, String sRefFile)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException
    {
        // For example, "refhost" with "/tmp/a.xml" gives the key "refhost|/tmp/a.xml". Two
        // spellings of the same file give two keys and two builds.
        String sKey = sRefFile == null ? sName : sName + "|" + sRefFile;
        Object oSource = m_oSources.get(sKey);
        if (oSource == null)
        {
            OipckIBuilder oBuilder;
            if (HOST.equals(sName))
            {
                oBuilder = new OipchHostBuilder();
            }
            else if (REFHOST.equals(sName))
            {
                oBuilder = new OipchRefHostBuilder(sRefFile);
            }
            else
            {
                throw new OipckUnknownKnowledgeSourceException("Unknown knowledge source: " + sName);
            }
            // If build throws, nothing is stored, so the next request for that key tries again.
            oSource = oBuilder.build();
            m_oSources.put(sKey, oSource);
        }
        return oSource;
    }
}
