package oracle.sysman.oip.oipc.oipcp;

import oracle.sysman.oip.oipc.oipcr.OipcrIResult;

/**
 * Told of a run of prerequisite checks as it goes, on the thread that runs them.
 */
public interface OipcpIPrereqListener
{
    /**
     * Sent once, before any check runs. iChecks is the number of configured checks.
     */
    void prereqsStarted(String sEntryPoint, int iChecks);

    /**
     * Sent once per check that ran, in configured order.
     */
    void checkDone(String sCheck, OipcrIResult oResult);

    /**
     * Always the last event of a run.
     * @param oFailure what stopped the run, or null if every check ran
     */
    void prereqsEnded(OipcpPrereqExecException oFailure);
}
