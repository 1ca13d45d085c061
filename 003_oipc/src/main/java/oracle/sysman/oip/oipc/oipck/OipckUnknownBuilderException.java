package oracle.sysman.oip.oipc.oipck;

/**
 * No builder makes the knowledge source in the form asked for.
 */
public class OipckUnknownBuilderException extends Exception
{
    /**
     * Carries a message only, with no cause to chain.
     */
    public OipckUnknownBuilderException(String sMessage)
    {
        super(sMessage);
    }
}
