package oracle.sysman.oip.oipc.oipcr;

/**
 * One row of a check's result: the actual value found, the value expected and the row's status
 * (one of the shared OipcrResult constants).
 */
public class OipcrResultDetails
{
    private String m_sActual;
    private String m_sExpected;
    private OipcrIResult m_oResult;

    /**
     * oResult must not be null, because OipcrResult(List) reads its status.
     */
    public OipcrResultDetails(String sActual, String sExpected, OipcrIResult oResult)
    {
        m_sActual = sActual;
        m_sExpected = sExpected;
        m_oResult = oResult;
    }

    public String getActualValue()
    {
        return m_sActual;
    }

    public String getExpectedValue()
    {
        return m_sExpected;
    }

    public OipcrIResult getResult()
    {
        return m_oResult;
    }
}
