/*
 * Runs the checks of an entry point by reflection and tells every registered listener about the
 * run. initialize must be called before executePrereqs, because the rules engine it creates is
 * passed to each check. Listeners hear prereqsStarted, then checkDone once per check in property
 * order, and prereqsEnded from the finally block. The first check that cannot be run stops the
 * run.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Runs the checks of an entry point. prerequisite.properties names them:
 * <pre>
 * &lt;entry point&gt;.checks=&lt;class&gt;.&lt;method&gt;, ...
 * &lt;entry point&gt;.refFile=&lt;reference host file, relative to the prereq folder&gt;
 * </pre>
 * each method being static OipcrIResult m(OipcrIRulesEngine, String refFile), looked up through
 * the loader that also holds the javalibs jars.
 */
public class OipcpPrereqChecker
{
    private OipcuPrereqProps m_oProps;
    private OipcrIRulesEngine m_oRulesEngine;
    private List m_oListeners = new ArrayList();

    public OipcpPrereqChecker(OipcuPrereqProps oProps)
    {
        m_oProps = oProps;
    }

    /**
     * Creates the engine that every check of every later run shares.
     */
    public void initialize() throws OipcrRulesEngineInitException
    {
        m_oRulesEngine = new OipcrRulesEngine();
    }

    public void addPrereqListener(OipcpIPrereqListener oListener)
    {
        m_oListeners.add(oListener);
    }

    /**
     * Listeners hear prereqsEnded whether the run completes or fails.
     */
    public void executePrereqs(String sEntryPoint) throws OipcpPrereqExecException
    {
        OipcpPrereqExecException oFailure = null;
        try
        {
            // An empty or missing list means an unknown entry point. Because this is thrown inside
            // the try, listeners get prereqsEnded with that failure but never prereqsStarted.
            List asChecks = m_oProps.getListForProperty(sEntryPoint + ".checks");
            if (asChecks.isEmpty())
            {
                throw new OipcpPrereqExecException("Unknown prerequisite entry point: '" + sEntryPoint + "'");
            }
            String sRefFile = m_oProps.getProperty(sEntryPoint + ".refFile");
            // The reference file is resolved against the prereq folder. When no refFile property
            // is set, checks receive null.
            sRefFile = sRefFile == null ? null : OiixPathOps.concatPath(m_oProps.getPrereqDir(), sRefFile.trim());
            for (Iterator it = m_oListeners.iterator(); it.hasNext(); )
            {
                ((OipcpIPrereqListener) it.next()).prereqsStarted(sEntryPoint, asChecks.size());
            }
            for (Iterator it = asChecks.iterator(); it.hasNext(); )
            {
                String sCheck = (String) it.next();
                OipcrIResult oResult;
                try
                {
                    // "pkg.Checks.checkMemory" splits into class "pkg.Checks" and method
                    // "checkMemory". A name with no dot makes substring(0, -1) throw
                    // StringIndexOutOfBoundsException, which the catch below reports.
                    int i = sCheck.lastIndexOf('.');
                    // The shared jar loader is used so check classes in the javalibs jars can be
                    // found; true runs their static initializers.
                    Class oClass = Class.forName(sCheck.substring(0, i), true, OiixJarClassLoader.getSharedLoader());
                    Method oMethod = oClass.getMethod(sCheck.substring(i + 1), OipcrIRulesEngine.class, String.class);
                    // The null target calls the method as a static method.
                    oResult = (OipcrIResult) oMethod.invoke(null, m_oRulesEngine, sRefFile);
                }
                catch (ReflectiveOperationException | StringIndexOutOfBoundsException e)
                {
                    // An exception thrown inside the check arrives wrapped in
                    // InvocationTargetException, so the check's own exception is unwrapped and
                    // reported instead.
                    Throwable oCause = e instanceof InvocationTargetException ? e.getCause() : e;
                    throw new OipcpPrereqExecException("Cannot run check " + sCheck + ": " + oCause, oCause);
                }
                for (Iterator il = m_oListeners.iterator(); il.hasNext(); )
                {
                    ((OipcpIPrereqListener) il.next()).checkDone(sCheck, oResult);
                }
            }
        }
        catch (OipcpPrereqExecException e)
        {
            // Recorded so that the finally block can pass the failure to listeners before it
            // propagates.
            oFailure = e;
            throw e;
        }
        finally
        {
            // Runs whether the checks completed or failed, so a listener waiting for the end is
            // always told.
            for (Iterator it = m_oListeners.iterator(); it.hasNext(); )
            {
                ((OipcpIPrereqListener) it.next()).prereqsEnded(oFailure);
            }
        }
    }
}
