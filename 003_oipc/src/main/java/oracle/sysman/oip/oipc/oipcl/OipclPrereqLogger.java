/*
 * Appends a timestamped line for each run event to prereq.log in the folder named by the
 * oracle.installer.prereqLogLoc system property. getLogger creates one shared instance on first
 * use. Each event opens the file in append mode, writes a single line and closes it, so lines
 * already written survive a crash.
 */
package oracle.sysman.oip.oipc.oipcl;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;

/**
 * Appends a timestamped line per event of a run to &lt;oracle.installer.prereqLogLoc&gt;/prereq.log.
 */
public class OipclPrereqLogger implements OipcpIPrereqListener
{
    private static OipclPrereqLogger s_oLogger;

    private OipclPrereqLogger()
    {
    }

    public static synchronized OipcpIPrereqListener getLogger()
    {
        if (s_oLogger == null)
        {
            s_oLogger = new OipclPrereqLogger();
        }
        return s_oLogger;
    }

    public void prereqsStarted(String sEntryPoint, int iChecks)
    {
        log("Started entry point " + sEntryPoint + " (" + iChecks + " checks)");
    }

    public void checkDone(String sCheck, OipcrIResult oResult)
    {
        // The result is written through its toString, followed by its exception's message when
        // there is one.
        log(sCheck + ": " + oResult + (oResult.getException() == null ? "" : " (" + oResult.getException().getMessage() + ")"));
    }

    public void prereqsEnded(OipcpPrereqExecException oFailure)
    {
        log(oFailure == null ? "Ended" : "Ended with failure: " + oFailure.getMessage());
    }

    /**
     * Synchronized so that lines from concurrent callers do not interleave. The property is read
     * again on every call.
     */
    private synchronized void log(String sLine)
    {
        String sLogLoc = System.getProperty("oracle.installer.prereqLogLoc");
        try (PrintWriter oOut = new PrintWriter(new FileWriter(OiixPathOps.concatPath(sLogLoc, "prereq.log"), true)))
        {
            oOut.println(new Date() + " " + sLine);
        }
        catch (IOException e)
        {
            // A failed write goes to standard error and is not thrown, so logging never stops a
            // run.
            System.err.println("Cannot write the prerequisite log: " + e.getMessage());
        }
    }
}
