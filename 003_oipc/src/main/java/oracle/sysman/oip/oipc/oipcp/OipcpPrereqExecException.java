package oracle.sysman.oip.oipc.oipcp;

/**
 * The checks of an entry point could not be run.
 */
public class OipcpPrereqExecException extends Exception
{
    public OipcpPrereqExecException(String sMessage)
    {
        super(sMessage);
    }

    public OipcpPrereqExecException(String sMessage, Throwable oCause)
    {
        super(sMessage, oCause);
    }
}
