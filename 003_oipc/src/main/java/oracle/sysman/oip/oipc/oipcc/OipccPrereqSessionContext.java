/*
 * Holds the variables of a prerequisite session. setVariables walks every variable in the
 * inherited variables map, assigning a value from getValueFromRF and then one from getValueFromCL,
 * so a non-null value from the second replaces the first.
 */
package oracle.sysman.oip.oipc.oipcc;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicSessionVarContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;

/***

******************************************************************************
* Class extended from OiicSessionVarContext in the installer framework API    *
******************************************************************************

***/
public class OipccPrereqSessionContext extends OiicSessionVarContext
{
    
   public OipccPrereqSessionContext()
   throws IOException    
   {
       super();  
   }
   
   public void initVariables()
   {
       
   }
   
   public void setVariables()
   throws OiifbEndIterateException
   {
       // Names are copied up front from the variables map; an absent map yields an empty array and
       // no work.
       String[] varNames = this.getSessionVariablesArray();
       
       for(int i = 0; i < varNames.length; i++){
           OiisVariable oVariable = this.getVariable(varNames[i]);
           OiisAdvisedValue oAdvisedValue;
           try {
               // A null advised value leaves the variable untouched; a cancel or setting failure
               // is printed and the loop goes on to the second source and the next name.
               oAdvisedValue = super.getValueFromRF(varNames[i]);
               if (oAdvisedValue != null){
                   oVariable.setValue(oAdvisedValue);
               }
           }
           catch(OiifbCancelException e){
               e.printStackTrace();
           }
           catch(OiisVarSettingException e){
               e.printStackTrace();
           }
           
           try{
               String sValue = super.getValueFromCL(varNames[i]);
               if (sValue != null){
                   oVariable.setValue(sValue);
               }
           }
           catch(OiifbCancelException e){
               e.printStackTrace();
           }
           catch(OiisVarSettingException e){
               e.printStackTrace();
           }
           
       }
   }
   
   /*     
    *@return String[] - session variables
    */  
   private String[] getSessionVariablesArray(){
       Map sessionMap =  this.getVariablesMap();
       // A null map gives size zero, so the null iterator is never used.
       int iSize = sessionMap != null ? sessionMap.size() : 0;
       Iterator values = sessionMap != null ? sessionMap.values().iterator() : null;
       String[] sessionVars =  new String[iSize];
       for (int i=0; i<iSize; i++){
           OiisVariable oVar = (OiisVariable)values.next();
           // Entries take each variable's own getName, in the map's value order, not the map keys.
           sessionVars[i] = oVar.getName();
       }
       return sessionVars;
   }

}
