/*
 * Checks that the host's OS vendor equals the vendor listed in the reference file for the host's
 * OS version. The reference and live hosts come from the engine's "refhost" and "host" knowledge
 * sources, and the host's OS version picks the reference OS. Only an exact vendor match passes.
 * When no reference OS matches, the result is not executed with an OUI-18001 message naming the OS
 * and version. Knowledge-source errors also become not-executed results.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipch.OipchVendor;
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

public class OipczOSVendorChecks
{
  public static final String SEPARATOR = ",";

  /**
   * A private constructor keeps this a static-only holder.
   */
  private OipczOSVendorChecks()
  {
  }

  /**
   * Returns a single row of actual vendor, expected vendor and status, or a not-executed result
   * when the engine is null, no reference OS matches, or a knowledge source fails.
   */
  public static OipcrIResult checkCertifiedOSVendors(OipcrIRulesEngine oRulesEngine, String sRefFile)
  {
      OipcrIResult oResult =  OipcrResult.NOT_EXECUTED_RESULT;

      if (oRulesEngine != null)
      {
          try
          {
              OipchRefHost oRefhost = (OipchRefHost)oRulesEngine.getRefKnowledgeSource("refhost",sRefFile);
              OipchHost oHost = (OipchHost)oRulesEngine.getKnowledgeSource("host");

              OipchOS oOS      = oHost.getOS();
              OipchVendor oVendor = oOS == null ? null : oOS.getOSVendor();
              OipchVersion oVer   = oOS == null ? null : oOS.getOSVersion();

              // A null host OS or version skips the lookup, which leaves oRefOS null and leads to
              // the message branch.
              OipchOS oRefOS = oVer == null ? null : oRefhost.getOSForVersion(oVer);

              OipchVendor oRefVendor = oRefOS == null ? null : oRefOS.getOSVendor();

              if (oRefOS != null)
              {
                String sActualVendor  = oVendor.getDisplayName();
                String sExpectedVendor = oRefVendor.getDisplayName();
                List oResDetails = new ArrayList();
                OipcrIResult oRes = null;
                // Only EQUAL passes here, so a vendor that compares NEWER still fails, unlike the
                // glibc and kernel checks.
                int iCompare = oVendor.compare(oRefVendor);
                if (iCompare == OipchVersion.EQUAL)
                {
                    oRes = OipcrResult.PASSED_RESULT;
                }
                else
                {
                  oRes = OipcrResult.FAILED_RESULT;
                }
                // The row pairs the host's vendor display name with the reference vendor's.
                oResDetails.add(new OipcrResultDetails (sActualVendor, sExpectedVendor, oRes));

                oResult = new OipcrResult (oResDetails);
              }
              else
              {
                // Missing OS or version details are replaced by the OIPCZ004 and OIPCZ005 texts in
                // the message arguments.
                String args[] = new String[]{ (oOS == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ004") : oOS.getOSName()), (oVer == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oOS.getOSVersion().getDisplayName()) };
                oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException ("OUI-18001",
                                              OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
              }
          }
          catch (OipckUnknownKnowledgeSourceException e)
          {
            // Lookup failures are returned as not-executed results carrying the exception instead
            // of propagating.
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
          // A null engine yields a not-executed result with the rules-engine OUI-15042 message.
          oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException (
                                "OUI-15042",
                                OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
      }
      return oResult;
    }
}
