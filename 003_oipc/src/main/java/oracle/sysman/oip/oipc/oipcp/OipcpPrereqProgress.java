/*
 * Shows a run on the console as listener events arrive, and lets another thread block until the
 * run is over. prereqsEnded prints a summary of counted statuses, then sets a flag and wakes the
 * threads in waitForSessionEnd. initialize must be called before the run ends, because the summary
 * names the results folder. Check rows come from OipcpPrereqWriter.format, so the console shows
 * the same lines as the results file.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.util.Iterator;

import oracle.sysman.oip.oipc.oipcc.OipccPreReqSession;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Shows a run of checks as it goes and tells the session when the run has ended. Silent mode shows
 * nothing; console mode prints each check's rows; GUI mode has no window here and uses the console.
 */
public class OipcpPrereqProgress implements OipcpIPrereqListener
{
    private boolean m_bConsole;
    private boolean m_bEnded;
    private String m_sResultsLoc;
    /**
     * Counts are indexed by result status, so every status must be below 3.
     */
    private int[] m_aiCounts = new int[3];

    private OipcpPrereqProgress(boolean bConsole)
    {
        m_bConsole = bConsole;
    }

    public static OipcpPrereqProgress getPrereqProgress(int iMode, OipcpPrereqChecker oChecker)
    {
        return new OipcpPrereqProgress(iMode != OipccPreReqSession.SILENT_MODE);
    }

    public void initialize(OipcuPrereqProps oProps)
    {
        m_sResultsLoc = oProps.getResultsLoc();
    }

    public void prereqsStarted(String sEntryPoint, int iChecks)
    {
        print("Running " + iChecks + " prerequisite checks of " + sEntryPoint);
    }

    public void checkDone(String sCheck, OipcrIResult oResult)
    {
        // The tally feeds the summary printed when the run ends.
        m_aiCounts[oResult.getStatus()]++;
        for (Iterator it = OipcpPrereqWriter.format(sCheck, oResult).iterator(); it.hasNext(); )
        {
            print((String) it.next());
        }
    }

    public synchronized void prereqsEnded(OipcpPrereqExecException oFailure)
    {
        if (oFailure != null)
        {
            print("Stopped: " + oFailure.getMessage());
        }
        print(m_aiCounts[OipcrIResult.PASSED] + " passed, " + m_aiCounts[OipcrIResult.FAILED] + " failed, "
              + m_aiCounts[OipcrIResult.NOT_EXECUTED] + " not executed; results in " + new File(m_sResultsLoc).getAbsolutePath());
        // The flag is set before notifyAll, so a waiter that wakes sees the run as ended.
        m_bEnded = true;
        notifyAll();
    }

    /**
     * Blocks until the run has ended.
     */
    public synchronized void waitForSessionEnd()
    {
        // The loop handles spurious wakeups, and the flag lets a call made after the run ended
        // return at once.
        while (!m_bEnded)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                // An interrupt returns early, even though the run may still be going.
                return;
            }
        }
    }

    /**
     * In silent mode every line is dropped.
     */
    private void print(String sLine)
    {
        if (m_bConsole)
        {
            System.out.println(sLine);
        }
    }
}
