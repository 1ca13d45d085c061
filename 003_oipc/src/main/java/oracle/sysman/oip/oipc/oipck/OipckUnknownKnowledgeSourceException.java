package oracle.sysman.oip.oipc.oipck;

/**
 * No knowledge source has the name asked for.
 */
public class OipckUnknownKnowledgeSourceException extends Exception
{
    /**
     * Carries a message only, with no cause to chain.
     */
    public OipckUnknownKnowledgeSourceException(String sMessage)
    {
        super(sMessage);
    }
}
