package oracle.sysman.oip.oipc.oipcr;

/**
 * The rules engine could not be set up (the host could not be read).
 */
public class OipcrRulesEngineInitException extends Exception
{
    /**
     * The cause is kept so the host reading error stays in the stack trace.
     */
    public OipcrRulesEngineInitException(String sMessage, Throwable oCause)
    {
        super(sMessage, oCause);
    }
}
