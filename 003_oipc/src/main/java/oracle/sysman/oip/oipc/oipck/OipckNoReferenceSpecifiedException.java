package oracle.sysman.oip.oipc.oipck;

/**
 * A reference knowledge source was asked for without a reference file.
 */
public class OipckNoReferenceSpecifiedException extends Exception
{
    /**
     * Carries a message only, with no cause to chain.
     */
    public OipckNoReferenceSpecifiedException(String sMessage)
    {
        super(sMessage);
    }
}
