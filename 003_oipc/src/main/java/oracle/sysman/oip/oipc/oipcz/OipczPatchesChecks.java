/*
 * Compares the OS patches that a reference host specification lists for the host's OS version with
 * the patches on the host, producing one pass or fail detail per expected patch. The reference OS
 * is found through the host OS version, and each expected patch rescans the whole host patch list.
 * The scan does not stop at the first match: it keeps the name of the newest matching host patch
 * seen, and older matches are ignored once one has passed. A missing engine, missing reference OS
 * or knowledge-source error gives a not-executed result.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasPatches;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchPatch;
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

/**
 * Tests for OS patches using the Rules framework. <BR>This class is used to test the patches of the OS
 * against the reference OS specifications<BR>The components used are: <UL>
 * <LI>Knowledge Source : Reference host - which holds the reference specification for the OS
 * <LI>Knowledge Source : Host  - which holds the specification for the system/host
 * </UL>
 */
public class OipczPatchesChecks {

    /**
     * Private so this holder of a static check cannot be instantiated.
     */
    private OipczPatchesChecks() {
    }

    /**
     * Returns the aggregated patch result, or a not-executed result carrying the cause when the
     * engine, reference OS or a knowledge source is unavailable.
     */
    public static OipcrIResult checkPatches(OipcrIRulesEngine oRulesEngine,
                                            String sRefFile) {
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
        if (oRulesEngine != null) {
            try {
                OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
                OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
                // The host OS is cast to its patch view here and back to OipchOS for name and
                // version; both casts refer to the same object, and a null OS leads to the
                // not-executed branch.
                OipchIHasPatches oOS = (OipchIHasPatches) oHost.getOS();
                OipchVersion oVer = oOS == null ? null : ((OipchOS) oOS).getOSVersion();
                OipchIHasPatches oRefOS = (oVer == null) ? null : (OipchIHasPatches) oRefhost.getOSForVersion(oVer);
                // Get the reference patches
                if (oRefOS != null) {
                    Iterator oExpectedPatches = oRefOS.getPatches();
                    // Create the test results
                    List oResDetails = new ArrayList();
                    OipchPatch oExpectedPatch;
                    OipchPatch oActualPatch;
                    String sExpectedPatch;     // The patch name
                    String sActualPatch;   // The patch name
                    OipcrIResult oRes;     // The result of the test
                    // Iterate through the reference list of patches and check the patch
                    OipchPatch oLastFoundPatch;
                    while (oExpectedPatches.hasNext()) {
                        oExpectedPatch = (OipchPatch) oExpectedPatches.next();
                        sExpectedPatch = oExpectedPatch.getDisplayName();
                        // A fresh iterator per expected patch restarts the scan over all host
                        // patches; a null iterator leaves the detail failed with the default
                        // resource name.
                        Iterator oActualPatches = oOS.getPatches();
                        sActualPatch = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ002");
                        oRes = OipcrResult.FAILED_RESULT; // FAIL
                        int iCompare;
                        // Reset per expected patch so the newest-patch tracking from the previous
                        // one does not carry over.
                        oLastFoundPatch = null;
                        if (oActualPatches != null) {
                            while (oActualPatches.hasNext()) {
                                oActualPatch = (OipchPatch) oActualPatches.next();
                                iCompare = oActualPatch.compare(oExpectedPatch);
                                // PASS cases
                                if (iCompare == OipchVersion.EQUAL || iCompare == OipchVersion.NEWER) {
                                    oRes = OipcrResult.PASSED_RESULT;
                                    // A passing patch replaces the recorded one only if it
                                    // compares NEWER. Example: if host patches compare to the
                                    // expected one as OLDER, NEWER, NEWER, and the third is not
                                    // newer than the second, the detail passes with the second
                                    // one's name.
                                    if (oLastFoundPatch == null || oActualPatch.compare(oLastFoundPatch) == OipchVersion.NEWER) {
                                        oLastFoundPatch = oActualPatch;
                                        sActualPatch = oActualPatch.getDisplayName();
                                    }
                                    // The scan continues past a pass so a newer passing patch
                                    // later in the list can still be reported.
                                    continue;
                                }
                                else if (oRes != OipcrResult.PASSED_RESULT && iCompare == OipchVersion.OLDER) {
                                    // failure case
                                    oRes = OipcrResult.FAILED_RESULT;
                                    // Older patches are tracked only until a pass is seen, because
                                    // of the result check in the condition above; among them the
                                    // newest is reported.
                                    if (oLastFoundPatch == null || oActualPatch.compare(oLastFoundPatch) == OipchVersion.NEWER) {
                                        oLastFoundPatch = oActualPatch;
                                        sActualPatch = oActualPatch.getDisplayName();
                                    }
                                }
                            }
                        }
                        // Add this test to the array of test results
                        oResDetails.add(new OipcrResultDetails(sActualPatch, sExpectedPatch, oRes));
                        // next expected patch
                    }
                    // Each expected patch adds exactly one detail, so the detail count equals the
                    // reference patch count.
                    oResult = new OipcrResult(oResDetails);
                }
                else {
                    // No reference OS found for the OS version
                    String[]  args =  {(oOS == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ004") :  ((OipchOS)oOS).getOSName() ,
                                       (oVer == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") :
                                       ((OipchOS)oOS).getOSVersion().getDisplayName() };
                    // The message takes the host OS name and version, or resource placeholders
                    // when the OS or version is missing.
                    oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-18001", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
                }
            }
            catch (OipckUnknownKnowledgeSourceException e) {
                // Knowledge-source failures become not-executed results instead of propagating.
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
            // Without a rules engine nothing can be looked up, so the check reports not executed.
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }
        return oResult;
    }
}
