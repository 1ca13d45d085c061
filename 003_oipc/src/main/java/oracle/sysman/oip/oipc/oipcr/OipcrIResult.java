package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

/**
 * The outcome of a check: an overall status, the detail rows behind it and, when the check could
 * not run, the exception that stopped it.
 */
public interface OipcrIResult
{
    /**
     * OipcrResult.toString uses these codes as indexes into its name table, so they must stay 0, 1
     * and 2.
     */
    int PASSED = 0;
    int FAILED = 1;
    int NOT_EXECUTED = 2;

    int getStatus();

    /** The OipcrResultDetails rows, in the order the check added them. */
    List getResultDetails();

    Exception getException();
}
