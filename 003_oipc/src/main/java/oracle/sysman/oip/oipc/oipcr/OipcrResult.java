/*
 * Holds a check's overall status, its detail rows and any exception that kept the check from
 * running. The three shared instances and getNotExecutedResult carry a bare status with no rows,
 * while the public constructor derives the status from the rows' own results. toString turns the
 * status into its name by using it as an index into STATUS_NAMES.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OipcrResult implements OipcrIResult
{
    /**
     * Indexed by the status value, so the order must stay PASSED, FAILED, NOT_EXECUTED to match
     * the constants 0, 1 and 2.
     */
    private static final String[] STATUS_NAMES = {"PASSED", "FAILED", "NOT_EXECUTED"};

    // Shared statuses; the checks compare results with these by identity.
    public static final OipcrResult PASSED_RESULT = new OipcrResult(PASSED, null);
    public static final OipcrResult FAILED_RESULT = new OipcrResult(FAILED, null);
    public static final OipcrResult NOT_EXECUTED_RESULT = new OipcrResult(NOT_EXECUTED, null);

    private int m_iStatus;
    private List m_oDetails;
    private Exception m_oException;

    private OipcrResult(int iStatus, Exception oException)
    {
        m_iStatus = iStatus;
        // Bare statuses have no rows, so getResultDetails gives an empty list rather than null.
        m_oDetails = Collections.EMPTY_LIST;
        m_oException = oException;
    }

    /**
     * The overall status is FAILED if any row failed, else NOT_EXECUTED if any row was not
     * executed, else PASSED (also for no rows).
     */
    public OipcrResult(List oDetails)
    {
        m_oDetails = oDetails;
        m_iStatus = PASSED;
        for (Iterator it = oDetails.iterator(); it.hasNext(); )
        {
            int iStatus = ((OipcrResultDetails) it.next()).getResult().getStatus();
            // FAILED always wins, and any other status is taken only while the result is still
            // PASSED. For rows PASSED, NOT_EXECUTED, PASSED, FAILED this gives PASSED,
            // NOT_EXECUTED, NOT_EXECUTED, FAILED.
            if (iStatus == FAILED || m_iStatus == PASSED)
            {
                m_iStatus = iStatus;
            }
        }
    }

    public static OipcrIResult getNotExecutedResult(Exception oException)
    {
        // Each call makes a new object, so the result is never identical to NOT_EXECUTED_RESULT
        // and only carries the exception.
        return new OipcrResult(NOT_EXECUTED, oException);
    }

    public int getStatus()
    {
        return m_iStatus;
    }

    public List getResultDetails()
    {
        return m_oDetails;
    }

    public Exception getException()
    {
        return m_oException;
    }

    public String toString()
    {
        return STATUS_NAMES[m_iStatus];
    }
}
