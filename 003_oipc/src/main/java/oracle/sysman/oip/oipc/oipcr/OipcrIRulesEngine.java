package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

/**
 * Gives the checks their knowledge sources: "host" (this machine) and "refhost" (a reference host
 * read from a file).
 */
public interface OipcrIRulesEngine
{
    /**
     * This is for a source that needs no reference file. In OipcrRulesEngine, "refhost" throws
     * OipckNoReferenceSpecifiedException here.
     */
    Object getKnowledgeSource(String sName)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException, OipckUnknownBuilderException;

    /**
     * A reference file that does not exist comes back as OipckKnowledgeSourceException, and the
     * checks report it as NOT_EXECUTED.
     */
    Object getRefKnowledgeSource(String sName, String sRefFile)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
           OipckNoReferenceSpecifiedException, OipckUnknownBuilderException;
}
