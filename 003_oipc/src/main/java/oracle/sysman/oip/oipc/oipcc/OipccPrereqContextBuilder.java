/*
 * Builds the variable context for a prerequisite session. It either parses a named context file,
 * or, when no file is named, reuses the current installer session's context and otherwise reads
 * prereq_context.xml out of prereq.jar in the installer's jlib directory. The getBuilder factories
 * fix the mode once, and build then returns the context, or null when loading fails.
 */
package oracle.sysman.oip.oipc.oipcc;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicSessionContextBuilder;
import oracle.sysman.oii.oiic.OiicSessionProvider;
import oracle.sysman.oii.oiic.OiicSessionVarContext;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

/**
 * Prereq context builder
 */
public class OipccPrereqContextBuilder extends OiicSessionContextBuilder implements OipckIBuilder {
    
    private OipccPrereqSessionContext m_oPrereqContext; 
    /**
     * Path of the context file; null means no file was named, which makes build try the current
     * session first and fall back to the jar resource.
     */
    private String m_sContextFile;  
    private static final String PREREQ_PACKAGE_JAR_NAME = "prereq.jar";
    private static final String PREREQ_CONTEXT_FILE_NAME = "prereq_context.xml";
    
    /**
     * A null argument leaves the field at its default null, so this acts like the no-argument
     * constructor.
     */
    private OipccPrereqContextBuilder(String sContextFile){
        if (sContextFile != null){
            m_sContextFile = sContextFile;
        }
    }
    
    private OipccPrereqContextBuilder(){
        m_sContextFile = null;
    }
    
    public static OipccPrereqContextBuilder getBuilder(String sFileName){
        OipccPrereqContextBuilder oContextBuilder = null;
        if (sFileName != null){
            oContextBuilder = new OipccPrereqContextBuilder(sFileName);
        }
        else {
           oContextBuilder = new OipccPrereqContextBuilder();
        }
        return oContextBuilder;
        
    }
    public static OipccPrereqContextBuilder getBuilder(){          
        return new OipccPrereqContextBuilder();      
    }
   
    
    public OipccPrereqSessionContext buildContext(String sInputFile)
    throws OiixException{         
        // The stream is closed on every exit; a missing or unreadable file is rewrapped as
        // OiixException, while an OiixException from parsing passes through unchanged.
        try (FileInputStream oInputStream = new FileInputStream(sInputFile)) {
            return buildContext(oInputStream);       
        }
        catch(IOException ioe){
            throw new OiixException(ioe);
        }      
    }
    
    
    public OipccPrereqSessionContext buildContext(InputStream oInputStream)
    throws OiixException, IOException{       
        OipccPrereqSessionContext oContext = new  OipccPrereqSessionContext();       
        // The parent class parses the stream into variables for oContext; the context holds them
        // only once the map is set on it.
        Map oVariablesMap = super.buildVariablesMap(oContext, oInputStream);
        oContext.setVariablesMap(oVariablesMap);        
        return oContext;        
    }
    
    protected String getSessionVarsJarLoc(){
        // Resolves to the oui_loc property plus /jlib/prereq.jar in native form; the property must
        // be set, since trim on null throws NullPointerException.
        String sSessionVarsJarLoc = System.getProperty("oracle.installer.oui_loc");
        sSessionVarsJarLoc = OiixPathOps.concatPath(sSessionVarsJarLoc.trim(), "/jlib/" + PREREQ_PACKAGE_JAR_NAME);
        sSessionVarsJarLoc = OiixPathOps.getNativeForm(sSessionVarsJarLoc);      
        return sSessionVarsJarLoc;
    }
    
    public Object build(){
        
        OiisVariableOwner oContext = null;
        
        // A named context file always wins: the running session's context is consulted only when
        // no file was given.
        if (!isContextFileSpecified())
        {
            OiicISession oSession = OiicSessionProvider.getCurrentSession();
            if (oSession != null){
                oContext = oSession.getContext();
            }
        }
        
        if (oContext == null){      
            oContext = createContext();       
        }
              
        return oContext;
    }
    private OiisVariableOwner createContext(){
        OiisVariableOwner oContext = null;
        try {
            if (isContextFileSpecified()){
                oContext = buildContext(m_sContextFile);
            }
            else {
                String sJarLoc = getSessionVarsJarLoc();
                OiixJarClassLoader oPrereqJarLoader = OiixJarClassLoader.createLoader(sJarLoc);      
                // The loader serves prereq_context.xml as its own local resource, and the stream
                // is closed after parsing.
                try (InputStream oInputStream = oPrereqJarLoader.getLocalResourceAsStream(PREREQ_CONTEXT_FILE_NAME)) {
                    oContext = buildContext(oInputStream);
                }
            }
        }
        catch(OiixException e){
            // Errors are printed, not thrown, so build returns null and callers must cope with a
            // missing context.
            e.printStackTrace();
        }
        catch(IOException ioe){
            ioe.printStackTrace();
        }     
        return oContext;       
    }
    private boolean isContextFileSpecified(){
        if (m_sContextFile != null){
            return true;
        }        
        return false;
    }


}
