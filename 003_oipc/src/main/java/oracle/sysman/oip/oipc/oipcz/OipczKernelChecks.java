/*
 * Compares every kernel property listed in the reference file for the host's OS version with the
 * host's own kernel property, producing one result row per property. The reference and live hosts
 * come from the engine's "refhost" and "host" knowledge sources. Both OS objects are treated as
 * OipchIHasKernel to reach their kernel info. A row passes when the actual value is equal or
 * newer, and fails when it is older or the host lacks the property. A host with no kernel info
 * aborts the whole check as not executed.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasKernel;
import oracle.sysman.oip.oipc.oipch.OipchKernelInfo;
import oracle.sysman.oip.oipc.oipch.OipchKernelProperty;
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

public class OipczKernelChecks
{

	/**
	 * A private constructor keeps this a static-only holder.
	 */
	private OipczKernelChecks()
	{
	}

	/**
	 * Builds one detail row per expected kernel property. It returns a not-executed result when
	 * the engine is null, when no reference OS matches, when the reference lists no kernel, or
	 * when the host has no kernel info.
	 */
	public static OipcrIResult checkParameters(OipcrIRulesEngine oRulesEngine, String sRefFile)
	{
		OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
		
		if (oRulesEngine != null) {
			try {
				OipchRefHost oRefhost = (OipchRefHost) oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
				OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
				OipchOS oOS    = oHost.getOS();
				// Casting a null reference succeeds, so a null OS still reaches the version
				// handling below.
				OipchIHasKernel oOSWithKernel = (OipchIHasKernel)oOS;

				OipchVersion oVer      = oOS == null ? null : oOS.getOSVersion();
				OipchIHasKernel oRefOS = (OipchIHasKernel) oRefhost.getOSForVersion(oVer);
				
				if (oRefOS != null) {
					OipchKernelInfo oExpectedKernel = oRefOS.getKernel();
					if (oExpectedKernel != null) {
						// The loop runs over the expected property names only, so properties that
						// exist only on the host are never reported.
						Iterator oPropNames = oExpectedKernel.getPropertyNames().iterator();
						List oResDetails= new ArrayList();
						while (oPropNames.hasNext()) {
							String sPropName = (String) oPropNames.next();
							OipchKernelProperty oExpectedProperty = oExpectedKernel.getProperty(sPropName);
							// The expected text is the OIPCZ003 message filled with the property
							// name and the reference value.
							String expargs[] = new String[]{sPropName, oExpectedProperty.getValue().toString()};
							String sExpectedValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ003", expargs);
							// The host kernel is fetched inside the loop. When it is null, the
							// throw below fires on the first property and is caught further down,
							// so any rows gathered so far are discarded.
							OipchKernelInfo oActualKernel = oOSWithKernel.getKernel();
							// This OIPCZ002 text stays as the actual value when the host lacks the
							// property.
							String sActualValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ002");
							OipcrIResult oRes = null;
							if (oActualKernel == null) {
								throw new OipcrExecuteRuleException ("OUI-18002",
										OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18002"));
							}
							OipchKernelProperty oActualProperty = oActualKernel.getProperty(sPropName);
							if (oActualProperty != null ) {
								String actargs[] = new String[]{sPropName, oActualProperty.getValue().toString()};
								sActualValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ003", actargs);
								// For example, a host value that compares NEWER than the reference
								// passes, and one that compares older fails.
								int iCompare = oActualProperty.compare(oExpectedProperty);
								if (iCompare == OipchVersion.EQUAL || iCompare == OipchVersion.NEWER) {
									oRes = OipcrResult.PASSED_RESULT;
								}
								else {
									oRes = OipcrResult.FAILED_RESULT;
								}
							}
							else {
								// A property that is absent on the host counts as a failure rather
								// than being skipped.
								oRes = OipcrResult.FAILED_RESULT;
							}
							oResDetails.add(new OipcrResultDetails (sActualValue,sExpectedValue,oRes));

						}
						// A reference kernel with no property names leaves the list empty, so the
						// result holds no rows.
						oResult = new OipcrResult (oResDetails);
					}
					else {
						// A reference OS without kernel info yields a not-executed result with no
						// message.
						oResult = OipcrResult.NOT_EXECUTED_RESULT;
					}
				}
				else {
					// The OIPCZ004 and OIPCZ005 texts replace a missing OS name or version in the
					// OUI-18001 message.
					String args[] = new String[]{oOS == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes","OIPCZ004") : oOS.getOSName(), (oVer == null ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oOS.getOSVersion().getDisplayName()) };
					oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException ("OUI-18001", 
							OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OUI-18001", args)));
				}
			}
			catch (OipcrExecuteRuleException e) {
				// This catch covers the missing-host-kernel throw inside the loop as well as any
				// other rule-execution failure.
				oResult = OipcrResult.getNotExecutedResult(e);
			}
			catch (OipckUnknownKnowledgeSourceException e) {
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
		else {	// oRulesEngine is null
			// A null engine yields a not-executed result with the rules-engine OUI-15042 message.
			oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException (
					"OUI-15042",
					OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
		}
		return oResult;
	}
}
