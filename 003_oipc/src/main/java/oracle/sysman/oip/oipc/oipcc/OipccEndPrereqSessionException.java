package oracle.sysman.oip.oipc.oipcc;

/**
 * Ends a prerequisite session: the session could not be set up or its run failed.
 */
public class OipccEndPrereqSessionException extends Exception
{
    /**
     * The message is taken from the cause, so a null cause throws NullPointerException here.
     */
    public OipccEndPrereqSessionException(Throwable oCause)
    {
        super(oCause.getMessage(), oCause);
    }

    public OipccEndPrereqSessionException(String sMessage, Throwable oCause)
    {
        super(sMessage, oCause);
    }
}
