/*
 * Verifies that the host's service pack is at least the level that the reference host
 * specification names for the host's OS version. The reference OS is chosen by the host OS
 * version. When it defines no service pack, the result has no details; otherwise a single detail
 * pairs the host and reference service pack names with pass or fail. Only EQUAL or NEWER
 * comparisons pass. A missing engine, missing reference OS or knowledge-source error gives a
 * not-executed result.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasServicePack;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipch.OipchServicePack;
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

public class OipczServicePackChecks {

    public static final String SEPARATOR = ",";

    /**
     * Private so this holder of a static check cannot be instantiated.
     */
    private OipczServicePackChecks() {
    }

    /**
     * Returns a result with zero or one detail, or a not-executed result holding the cause.
     */
    public static OipcrIResult checkServicePack(OipcrIRulesEngine oRulesEngine,
                                                String sRefFile) {
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
        if (oRulesEngine != null) {
            try {
                OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
                OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
                OipchOS oOS = oHost.getOS();
                // One host OS object serves as OipchOS for its name and version and as the service
                // pack holder.
                OipchIHasServicePack oOSWithServicePack = (OipchIHasServicePack) oOS;
                OipchVersion oVer = (oOS == null) ? null : oOS.getOSVersion();
                // No host OS, or no reference OS for this version, leads to the not-executed
                // branch below.
                OipchIHasServicePack oRefOS = (OipchIHasServicePack) oRefhost.getOSForVersion(oVer);
                // Get the reference service pack
                if (oRefOS != null) {
                    OipchServicePack oRefSP = oRefOS.getServicePack();
                    // Create the test results
                    List oResDetails = new ArrayList(1);
                    OipchServicePack oSP;
                    OipcrIResult oRes;     // The result of the test
                    // A reference OS without a service pack requirement leaves the details list
                    // empty.
                    if (oRefOS.getServicePack() == null) {
                        // skip service pack
                        // Nothing to check.
                    }
                    else {
                        // A host without a service pack is still reported, as a failing detail
                        // rather than being skipped.
                        oSP = oOSWithServicePack.getServicePack();
                        oRes = null;
                        // A host with no service pack compares as unrelated (0) and fails.
                        int iCheck = (oSP == null) ? OipchVersion.UNRELATED : oSP.compare(oRefSP);
                        // Example: a host pack comparing NEWER than the reference one passes, and
                        // one comparing OLDER fails.
                        if (iCheck == OipchVersion.EQUAL || iCheck == OipchVersion.NEWER) {
                            oRes = OipcrResult.PASSED_RESULT;
                        }
                        else if (iCheck == OipchVersion.OLDER) {
                            oRes = OipcrResult.FAILED_RESULT;
                        }
                        else {
                            // Any other comparison value, including a host with no service pack,
                            // also fails.
                            oRes = OipcrResult.FAILED_RESULT;
                        }
                        // The host's service pack name ("Not found" when it has none) is reported as
                        // the actual value and the reference one as the expected value.
                        oResDetails.add(new OipcrResultDetails((oSP == null) ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ002") : oSP.getDisplayName(), oRefSP.getDisplayName(), oRes));
                    }
                    // Built from either an empty list or the single detail added above.
                    oResult = new OipcrResult(oResDetails);
                }
                else {
                    // No reference OS found for the OS version
                    String[]  args =  {(oOS == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ004") :  oOS.getOSName() ,
                                       (oVer == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") :  oVer.getDisplayName() };
                    // The message takes the host OS name and version, falling back to resource
                    // placeholders when either is missing.
                    oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-18001", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
                }
            }
            catch (OipckUnknownKnowledgeSourceException e) {
                // Knowledge-source failures are returned as not-executed results rather than
                // thrown.
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckKnowledgeSourceException e) {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckNoReferenceSpecifiedException e) {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckUnknownBuilderException e) {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
        }
        else {
            // Without a rules engine no knowledge source can be read, so the check reports not
            // executed.
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }
        return oResult;
    }
}
