/*
 * Checks whether the host's OS version is one of the versions certified in the reference file. The
 * expected text lists every certified version. The loop walks all reference versions, collecting
 * their display names, and stops testing once one matches the host on both platform ID and
 * version. On Linux a match replaces the host OS's version object with one built from the
 * reference version. The single result row shows the actual version against the list.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOS;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOSVersion;
import oracle.sysman.oip.oipc.oipch.OipchOS;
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

public class OipczOSChecks
{
  /**
   * Joins the certified version names in the expected-value message.
   */
  public static final String SEPARATOR = ",";

  private OipczOSChecks()
  {
  }

  /**
   * Returns one row with status PASSED or FAILED. If the reference lists no versions, the status
   * is the initial not-executed result. The engine-null and knowledge-source-error paths give
   * not-executed results directly.
   */
  public static OipcrIResult checkCertifiedOSVersions (OipcrIRulesEngine oRulesEngine, 
                                                       String sRefFile)
  {
    OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;    
    if (oRulesEngine != null)
    {
      try
      {
          OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost",sRefFile);
          OipchHost oHost = (OipchHost)oRulesEngine.getKnowledgeSource("host");
          
          OipchOS oOS   = oHost.getOS();
          // A null host version can never match, so the actual text then falls back to the
          // OIPCZ005 resource text.
          OipchVersion oVer = oOS.getOSVersion();
          
          // The loop keeps going after a match so that the name list is complete.
          Iterator oVers   = oRefhost.getOSVersions();
          List asVersionNames = new ArrayList();
          while (oVers.hasNext())
          {
            OipchVersion v = (OipchVersion) oVers.next();
            asVersionNames.add(v.getDisplayName());

            // Once the status is PASSED, later versions are only listed, so a later mismatch
            // cannot overwrite it. For example, with reference versions A and B and a host at B, A
            // sets FAILED and then B sets PASSED.
            if (oResult != OipcrResult.PASSED_RESULT)
            {
              OipchOS oRefOS = oRefhost.getOSForVersion(v);
              // A match needs both the same platform ID and a version comparing EQUAL.
              if ((oOS.getPlatformID() == oRefOS.getPlatformID()) &&
                  ((oVer != null) && (oVer.compare(v) == OipchVersion.EQUAL)))
              {
                oResult = OipcrResult.PASSED_RESULT;
                // fix Linux version
                if ( OiixPlatform.getCurrentPlatform() == OiixPlatform.LINUX )
                {
                  OipchLinuxOS oLnxOS = (OipchLinuxOS)oOS;
                  // This changes the host OS object obtained from the engine, replacing its
                  // version with the reference version's value.
                  OipchLinuxOSVersion lnxVer = new OipchLinuxOSVersion(v.getVersion());
                  oLnxOS.setOSVersion(lnxVer);
                  // Updating oVer makes the actual text show the reference form of the version.
                  oVer = lnxVer;
                }
              }
              else
              {
                oResult = OipcrResult.FAILED_RESULT;
              }
            }
          }

          String[] asVers = new String[asVersionNames.size()];
          asVers = (String[]) asVersionNames.toArray(asVers);
          // The display names are joined with SEPARATOR into the single argument of the OIPCZ0001
          // message.
          String[] args = new String[]{ OiixFunctionOps.implodeList(asVers, SEPARATOR) };
          String sExpectedValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", 
                                                               "OIPCZ0001", 
                                                               args);
          String sActualValue = (oVer == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oVer.getDisplayName());
          OipcrResultDetails oResData = new OipcrResultDetails(sActualValue, sExpectedValue, oResult);

          List oResDetails = new ArrayList();
          oResDetails.add(oResData);
          // The loop's status travels inside the row, and oResult is replaced by a result wrapping
          // that row.
          oResult = new OipcrResult(oResDetails);
      }
      catch (OipckUnknownKnowledgeSourceException e)
      {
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
// A null engine yields a not-executed result carrying the OUI-15042 message.
oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException (
                            "OUI-15042",
                            OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
    }
    return oResult;
  }
}
