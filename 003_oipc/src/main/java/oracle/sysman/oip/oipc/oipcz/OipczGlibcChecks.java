/*
 * Checks whether the host's glibc version meets the minimum that the reference file lists for the
 * host's Linux OS version, and turns the outcome into a rules-engine result. The reference host
 * comes from the engine's "refhost" knowledge source loaded from sRefFile, and the live host from
 * the "host" source. The host's OS version selects the matching reference OS, whose glibc is
 * compared with the host's. An equal or newer glibc passes and an older one fails, while a missing
 * reference entry or a knowledge-source error becomes a not-executed result.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchLinuxGlibcVersion;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOS;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipch.OipchVersion;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class OipczGlibcChecks
{
  /**
   * A private constructor keeps this a static-only holder that is never instantiated.
   */
  private OipczGlibcChecks()
  {
  }
  
  /**
   * Returns a single detail row (actual glibc, expected glibc, pass or fail) when a comparison is
   * possible. Otherwise it returns a not-executed result, which carries a message when the engine
   * is null or when no reference OS matches the host.
   */
  public static OipcrIResult checkGlibc(OipcrIRulesEngine oRulesEngine, String sRefFile)
  {
    // This default is returned unchanged by any path below that assigns nothing else.
    OipcrIResult oResult =  OipcrResult.NOT_EXECUTED_RESULT;
    
    if (oRulesEngine != null)
    {
      try 
      {
        OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
        OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
        // The cast assumes the host OS is a Linux OS. The null checks that follow let a missing OS
        // fall through to the branch for an unmatched reference OS.
        OipchLinuxOS oOS    = (OipchLinuxOS)oHost.getOS();
        OipchLinuxGlibcVersion oGlibc     = oOS == null ? null : oOS.getGLibCVersion();
        
        OipchVersion oVer   = oOS == null ? null : oOS.getOSVersion();
        // The reference OS is looked up by the host's OS version. When that version is null, the
        // lookup is skipped and oRefOS stays null.
        OipchLinuxOS oRefOS = oVer == null ? null : (OipchLinuxOS) oRefhost.getOSForVersion(oVer);
        OipchLinuxGlibcVersion oRefGlibc = oRefOS == null ? null : oRefOS.getGLibCVersion();
        
        // A null reference OS means the host's OS version has no entry in the reference file; the
        // last branch reports the OS name and version in that case. A reference OS that lists no
        // glibc gives a plain not-executed result with no message.
        if (oRefOS != null && oRefGlibc != null)
        {

          String sActualGlibc   = oGlibc.getDisplayName();
          String sExpectedGlibc = oRefGlibc.getDisplayName();
          List oResDetails = new ArrayList();
          OipcrIResult oRes = null;
          // The comparison yields OipchVersion constants. For example, a host glibc older than the
          // reference gives neither EQUAL nor NEWER, so the row is FAILED.
          int iCompare = oGlibc.compare(oRefGlibc);
          if (iCompare == OipchVersion.EQUAL || iCompare == OipchVersion.NEWER)
          {
            oRes = OipcrResult.PASSED_RESULT;
          }
          else
          {
            oRes = OipcrResult.FAILED_RESULT;
          }
          oResDetails.add(new OipcrResultDetails (sActualGlibc, sExpectedGlibc, oRes));
          oResult = new OipcrResult (oResDetails);
        }
        else if (oRefOS == null)
        {
          // The message arguments are the OS name and the version display name. The OIPCZ004 or
          // OIPCZ005 resource text stands in for whichever of the two is null.
          String args[] = new String[]{oOS == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes","OIPCZ004") : oOS.getOSName(), (oVer == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oOS.getOSVersion().getDisplayName()) };
          oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException ("OUI-18001", 
                                        OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
        }
      }
      catch (OipckUnknownKnowledgeSourceException e)
      {
        // Each knowledge-source failure is folded into a not-executed result carrying the
        // exception, so nothing propagates to the caller.
        oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch (OipckKnowledgeSourceException e)
      {
        oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch (OipckNoReferenceSpecifiedException e)
      {
        oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch (OipckUnknownBuilderException e)
    {
      oResult = OipcrResult.getNotExecutedResult(e);
    }
  }
    else  // oRulesEngine is null
    {
      // Without an engine no knowledge source can be read, so the OUI-15042 message comes from the
      // rules-engine resource bundle instead.
      oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException (
                      "OUI-15042",
                      OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
    }
    return oResult;
  }
}
