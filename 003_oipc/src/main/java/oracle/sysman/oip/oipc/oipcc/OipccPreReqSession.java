package oracle.sysman.oip.oipc.oipcc;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicSessionVarContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqWriter;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/***

******************************************************************************
* Class OipccPreReqSession; session which creates the thread                 *
* for the Prereq Engine                                                      *
******************************************************************************

***/
public class OipccPreReqSession  implements OiicISession
{

    /**
     * An instance of the PrereqProps object    
     */
    private OipcuPrereqProps m_oPrereqProps;
    
    private OipccPrereqSessionContext m_oPrereqContext;
    
    /**
     * An instance of the OipcpPrereqProgress object    
     */
    private OipcpPrereqProgress m_oProgress;
    
    // Records the exception raised by the prereq execution thread
    private OipcpPrereqExecException m_oPrereqException = null;
    
    private static final String PREREQ_PROPS_FILENAME = "prerequisite.properties";
    private static final String PREREQ_RESULTS_DIR = "results";
    
    // prereq execution return codes
    private static final int PREREQ_SUCCESS = 0;
    private static final int PREREQ_FAIL = 1;
    private static final int PREREQ_OPTIONAL_FAIL = 2;
    
    public static final int SILENT_MODE = 0;
    public static final int GUI_MODE = 1;
    public static final int CONSOLE_MODE = 2;
    
    private OiiiInstallAreaControl m_oInstallAreaControl = null;
    
    /**
     * This constructor will initialize the vars that will be used by the session 
     * @param oCmdLineVars A Map containing the command line variables
     */
    
    public OipccPreReqSession(Map oCmdLineVars)
    throws OipccEndPrereqSessionException
    {
       
        
        // With no context file, the builder reuses the current session's context when there is
        // one; otherwise it builds one from the prereq jar. The cast requires that context to be
        // an OipccPrereqSessionContext.
        OipccPrereqContextBuilder oContextBuilder = OipccPrereqContextBuilder.getBuilder();        
        m_oPrereqContext = (OipccPrereqSessionContext)oContextBuilder.build();        

        m_oPrereqContext.initVariables();

        // The command-line map must be set before setVariables, because setVariables reads
        // command-line values for each variable.
        m_oPrereqContext.setCommandLineArgsMap(oCmdLineVars);
        try
        {
            m_oPrereqContext.setVariables();
        }
        catch(OiifbEndIterateException e)
        {
            // The end-of-iteration signal is only printed, and construction continues with
            // whatever variables were set.
            e.printStackTrace();
        }
        
        // This property must be set, since trim on a null value throws. The trimmed value is the
        // base directory for the properties file and every javalibs entry.
        String sPrereqDir = System.getProperty("oracle.installer.prereqConfigLoc");
        sPrereqDir = sPrereqDir.trim();
        
        String sPrereqPropsFile = OiixPathOps.concatPath(sPrereqDir, PREREQ_PROPS_FILENAME);        
        
        String sLogLoc = System.getProperty("oracle.installer.prereqLogLoc");
        // Results are written to a "results" subdirectory of the prereq log location.
        String sPrereqResultsLoc = OiixPathOps.concatPath(sLogLoc, PREREQ_RESULTS_DIR);
        
        m_oPrereqProps = new OipcuPrereqProps(sPrereqPropsFile, sPrereqDir, sPrereqResultsLoc);
 
        
        // create OiixJarClassLoader for javalibs in prerequisite.properties
        // Jar class loading
        Iterator oJavaLibs = m_oPrereqProps.getFilesListForProperty("javalibs");

        // Each javalibs entry is resolved relative to the prereq directory. An IOException on any
        // one of them ends the session.
        while(oJavaLibs.hasNext()) {
            String sLibrary = (String)oJavaLibs.next();
        
            try {
                OiixJarClassLoader.createLoader(OiixPathOps.concatPath(sPrereqDir, sLibrary), true, true);                
            } catch (IOException e) {
                throw new OipccEndPrereqSessionException(e);
            }
        }
     
        
    }
    
    /**
     * Accesor method for accessing the PrereqProps obect    
     */
    
    public OipcuPrereqProps getPrereqProps() {
        return m_oPrereqProps;
    }
    
    public OipccPrereqSessionContext getPrereqContext()
    {
        return m_oPrereqContext;
    }
    
    
    /**
     * Execute the prereqs in a different thread than this one and wait
     * for the end of the session
     * @return The success status code
     */
    public int executePrereqs()
    throws OipccEndPrereqSessionException
    {
        try
        {
            // Listeners are registered in the order logger, progress, writer, and all before the
            // thread starts, so none of them misses an event.
            OipcpPrereqChecker oPrereqChecker = new OipcpPrereqChecker(getPrereqProps());
            oPrereqChecker.initialize();
            
            OipcpIPrereqListener oLogListener = OipclPrereqLogger.getLogger();
            oPrereqChecker.addPrereqListener(oLogListener);
            
            int sessionMode = getSessionMode();
            
            // The progress implementation depends on the mode: silent, console or GUI.
            m_oProgress = OipcpPrereqProgress.getPrereqProgress(sessionMode, oPrereqChecker);

            oPrereqChecker.addPrereqListener(m_oProgress);
            
            m_oProgress.initialize(m_oPrereqProps);
            
            //create the OipcpPrereqWriter Object 
            OipcpPrereqWriter oWriter = new OipcpPrereqWriter(m_oPrereqProps);
            oPrereqChecker.addPrereqListener(oWriter);
            
            // launch the prereq execution thread
            m_oPrereqThread = startPrereqs(oPrereqChecker);
            
            // This blocks until the prereq thread finishes and the progress object signals the end
            // of the session.
            waitForSessionEnd();
            if (m_oPrereqException != null) throw m_oPrereqException;
        }
        catch(OipcrRulesEngineInitException re)
        {
            throw new OipccEndPrereqSessionException(re.getMessage(), re);
        }
        catch(OipcpPrereqExecException e)
        {
            throw new OipccEndPrereqSessionException(e.getMessage(), e); 
        }

        // Return success status at the end
        return PREREQ_SUCCESS;
    }
    
    public int getSessionMode()
    {
        
        // Silent takes precedence over console. Boolean.getBoolean is true only when the property
        // equals "true", ignoring case, and GUI is the default.
        if(Boolean.getBoolean("oracle.installer.silent"))
            return SILENT_MODE;
                    
        if(Boolean.getBoolean("oracle.installer.console"))
            return CONSOLE_MODE;
        
        return GUI_MODE;
    }
    
    /**
     * Thread that executes the prereqs    
     */
    private Thread m_oPrereqThread;
    
    /**
     * Method that creates the OipcpPrereqChecker thread    
     */
    private Thread startPrereqs(final OipcpPrereqChecker oPrereqChecker)
    throws OipcpPrereqExecException
    {
        // PREREQ_ENTRY_POINT must exist in the context. A null value falls back to the
        // oracle.installer.entryPoint property, then to an empty string.
        OiisVariable oPrereqEntryPoint = m_oPrereqContext.getVariable("PREREQ_ENTRY_POINT");
        String sEntryPointVal = (String)oPrereqEntryPoint.getValue();
        
        final String sEntryPoint = (sEntryPointVal == null)?System.getProperty("oracle.installer.entryPoint","") :sEntryPointVal;
        
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                try 
                {
                    oPrereqChecker.executePrereqs(sEntryPoint);
                } 
                catch (OipcpPrereqExecException e)
                {
                    // record exception
                    m_oPrereqException = e;
                }
                catch (RuntimeException e)
                {
                    // record any other failure of the run (e.g. results that cannot be written)
                    m_oPrereqException = new OipcpPrereqExecException(e.getMessage(), e);
                }
            }
        };
        // An OipcpPrereqExecException cannot propagate out of run, so it is stored in
        // m_oPrereqException instead, as is any unchecked exception of the run, wrapped.
        Thread prereqThread = new Thread(runnable);
        
        prereqThread.start();
        
        return prereqThread;
    }
    
    /**
     * Method that waits for the end of the prereq execution session  
     */
    private void waitForSessionEnd()
    {
        // wait for the execution of the OipcpPrereqChecker thread to end
        if(m_oPrereqThread.isAlive())
        {
          try
          {
              // If interrupted, the stack trace is printed and the method still goes on to wait
              // for the progress end signal.
              m_oPrereqThread.join();
          }
          catch(InterruptedException e)
          {
              e.printStackTrace();
          }
        }
         
       
       // now we wait until end of session is signaled
       m_oProgress.waitForSessionEnd();
       
    }
    
    public OiisVariableOwner getContext() {
        return m_oPrereqContext;
    }
    
    public OiiiInstallInventory getInstallInventory() {
        // Initialisation is lazy and is retried on every call while the control is null. The
        // method returns null when the inventory cannot be opened.
        if (m_oInstallAreaControl == null) {
            initInstallInventory();
        }
        if (m_oInstallAreaControl != null) {
            return m_oInstallAreaControl.getInstallInventory();
        } else {
            return null;
        }
    }
    
    private void initInstallInventory() {
        try {
            OiiiInstallAreaControl.initAreaControl(0);
            m_oInstallAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
            // The reader lock stays held until endSession releases it.
            m_oInstallAreaControl.grabReaderLock();
        } catch (OiitTargetLockNotAvailableException e) {
            // A lock that is not available, an I/O error or a missing inventory all leave the
            // control null, with no exception raised.
            m_oInstallAreaControl = null;
        } catch (IOException e) {
            m_oInstallAreaControl = null;
        } catch (OiiiInventoryDoesNotExistException e) {
            m_oInstallAreaControl = null;
        }
    }
    
    /**
     * Releases the reader lock only if it was taken. A later getInstallInventory initialises and
     * locks again.
     */
    void endSession() {
        if (m_oInstallAreaControl != null) {
            m_oInstallAreaControl.releaseReaderLock();
        }
        m_oInstallAreaControl = null;
    }
    
    public OiiiInstallAreaControl getInstallAreaControl() {
        return m_oInstallAreaControl;
    }

}
