/*
 * Collects a run's lines in memory and writes them in one go to <entry point>_results.txt when the
 * run ends, replacing any earlier file. The constructor makes sure the results folder exists, and
 * prereqsStarted chooses the file name. The static format builds the lines for one check and is
 * also used for console output.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Writes the results of a run to &lt;results folder&gt;/&lt;entry point&gt;_results.txt, in the
 * lines the console shows.
 */
public class OipcpPrereqWriter implements OipcpIPrereqListener
{
    private File m_oResultsDir;
    private File m_oFile;
    /**
     * Never cleared, so a second run through the same writer would also write the first run's
     * lines.
     */
    private List m_asLines = new ArrayList();

    public OipcpPrereqWriter(OipcuPrereqProps oProps) throws OipcpPrereqExecException
    {
        m_oResultsDir = new File(oProps.getResultsLoc());
        // Creating the folder up front makes a bad results location fail before any check runs.
        if (!m_oResultsDir.isDirectory() && !m_oResultsDir.mkdirs())
        {
            throw new OipcpPrereqExecException("Cannot create the results folder " + m_oResultsDir);
        }
    }

    public File getResultsFile()
    {
        return m_oFile;
    }

    public void prereqsStarted(String sEntryPoint, int iChecks)
    {
        m_oFile = new File(m_oResultsDir, sEntryPoint + "_results.txt");
        m_asLines.add("Entry point " + sEntryPoint + ": " + iChecks + " checks");
    }

    public void checkDone(String sCheck, OipcrIResult oResult)
    {
        m_asLines.addAll(format(sCheck, oResult));
    }

    public void prereqsEnded(OipcpPrereqExecException oFailure)
    {
        // No file is written when the run failed before prereqsStarted, as with an unknown entry
        // point.
        if (m_oFile == null)
        {
            return;
        }
        if (oFailure != null)
        {
            m_asLines.add("Stopped: " + oFailure.getMessage());
        }
        try
        {
            Files.write(m_oFile.toPath(), m_asLines);
        }
        catch (IOException e)
        {
            // The listener method declares no checked exception, so the write failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A check's line (name and overall status), then one indented line per detail row, or the
     * reason it was not executed.
     */
    static List format(String sCheck, OipcrIResult oResult)
    {
        List asLines = new ArrayList();
        // The name is cut to its last two dot-separated parts, so "pkg.Checks.checkMemory" becomes
        // "Checks.checkMemory". With one dot or none, the whole name is kept.
        asLines.add(sCheck.substring(sCheck.lastIndexOf('.', sCheck.lastIndexOf('.') - 1) + 1) + ": " + oResult);
        for (Iterator it = oResult.getResultDetails().iterator(); it.hasNext(); )
        {
            OipcrResultDetails oRow = (OipcrResultDetails) it.next();
            // Each detail row is indented four spaces under its check's line.
            asLines.add("    " + oRow.getResult() + "  actual: " + oRow.getActualValue() + "  expected: " + oRow.getExpectedValue());
        }
        if (oResult.getException() != null)
        {
            // The exception's message says why the check was not executed.
            asLines.add("    " + oResult.getException().getMessage());
        }
        return asLines;
    }
}
