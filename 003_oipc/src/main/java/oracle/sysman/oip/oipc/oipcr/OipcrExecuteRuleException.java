package oracle.sysman.oip.oipc.oipcr;

/**
 * A check could not be executed; the message starts with the error ID.
 */
public class OipcrExecuteRuleException extends Exception
{
    private String m_sID;

    /**
     * The ID is kept on its own so callers can test it without parsing the message.
     */
    public OipcrExecuteRuleException(String sID, String sMessage)
    {
        // The message reads "ID: text", for example "OUI-15042: No rules engine was given...",
        // which the tests match exactly.
        super(sID + ": " + sMessage);
        m_sID = sID;
    }

    public String getID()
    {
        return m_sID;
    }
}
