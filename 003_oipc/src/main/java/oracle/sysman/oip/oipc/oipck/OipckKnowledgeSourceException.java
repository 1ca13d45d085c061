package oracle.sysman.oip.oipc.oipck;

/**
 * A knowledge source could not be read.
 */
public class OipckKnowledgeSourceException extends Exception
{
    /**
     * The cause keeps the underlying I/O, parser or number error.
     */
    public OipckKnowledgeSourceException(String sMessage, Throwable oCause)
    {
        super(sMessage, oCause);
    }
}
