/*
 * Checks whether each package that the reference host specification lists for the host's OS
 * version is on the host at an equal or newer level. The reference host comes from the rules
 * engine using the given reference file, the live host from the "host" knowledge source, and the
 * reference OS is picked by the host OS version. Each expected package is matched against a fresh
 * scan of the host packages and yields one detail pairing actual and expected display names with
 * pass or fail. A missing engine, a missing reference OS and knowledge-source errors all give a
 * not-executed result instead of an exception.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasPackages;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchPackage;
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

public class OipczPackagesChecks {

    /**
     * Private so this holder of a static check cannot be instantiated.
     */
    private OipczPackagesChecks() {
    }

    /**
     * Returns one result built from per-package details, or a not-executed result carrying the
     * reason when the check cannot run.
     */
    public static OipcrIResult checkPackages(OipcrIRulesEngine oRulesEngine,
                                             String sRefFile) {
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
        if (oRulesEngine != null) {
            try {
                OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
                OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
                OipchOS oOS = oHost.getOS();
                // The same host OS object serves as OipchOS for its version and as the package
                // holder; a null OS stays null through the cast.
                OipchIHasPackages oOSWithPackages = (OipchIHasPackages) oOS;
                OipchVersion oVer = oOS == null ? null : oOS.getOSVersion();
                // With no host OS there is no version, so the lookup is skipped and the branch
                // below reports the missing values.
                OipchIHasPackages oRefOS = oVer == null ? null : (OipchIHasPackages) oRefhost.getOSForVersion(oVer);
                if (oRefOS != null) {
                    Iterator oExpectedPackages = oRefOS.getPackages();
                    List oResDetails = new ArrayList();
                    OipchPackage oExpectedPackage;
                    String sExpectedPackage;  // The display name of the  expected package
                    String sActualPackage;  // The display name of the package against which expected is compared.
                    OipcrIResult oRes; // Test result
                    // Iterate through the expected packages
                    while (oExpectedPackages.hasNext()) {
                        oExpectedPackage = (OipchPackage) oExpectedPackages.next();
                        sExpectedPackage = oExpectedPackage.getDisplayName();
                        // Get the packages present on the host OS
                        Iterator oActualPackages = oOSWithPackages.getPackages();
                        OipchPackage oActualPackage;
                        // Default actual package name, used when nothing matches
                        sActualPackage = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes"
                                                                      , "OIPCZ002");
                        // Reset per expected package, so one with no comparable host package fails
                        // with the default resource text as its actual name.
                        oRes = OipcrResult.FAILED_RESULT;
                        while (oActualPackages.hasNext()) {
                            oActualPackage = (OipchPackage) oActualPackages.next();
                            int iCompare = oActualPackage.compare(oExpectedPackage);
                            // The first host package at an equal or newer level passes and stops
                            // the scan. Example: if compare gives OLDER for the first host package
                            // and NEWER for the second, the detail passes with the second one's
                            // name.
                            if (iCompare == OipchVersion.EQUAL || iCompare == OipchVersion.NEWER) {
                                oRes = OipcrResult.PASSED_RESULT;
                                sActualPackage = oActualPackage.getDisplayName();
                                break;
                            }
                            else if (iCompare == OipchVersion.OLDER) {
                                oRes = OipcrResult.FAILED_RESULT;
                                sActualPackage = oActualPackage.getDisplayName();
                            }
                        }
                        oResDetails.add(new OipcrResultDetails(sActualPackage, sExpectedPackage, oRes));
                    }
                    oResult = new OipcrResult(oResDetails);
                }
                else {
                    // No reference OS found for the OS version
                    String[]  args =  {(oOS == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ004") :  oOS.getOSName() ,
                                       (oVer == null) ?
                                       OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oOS.getOSVersion().getDisplayName() };
                    // The message takes the host OS name and version, or resource placeholders
                    // when either is missing.
                    oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-18001", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
                }
            }
            catch (OipckUnknownKnowledgeSourceException e) {
                // Knowledge-source failures become not-executed results rather than propagating.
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
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }
        return oResult;
    }
}
