/*
 * Runs each of the seven checks against this machine. The reference files are written from the
 * host's own values, so a matching case should pass and a changed value should fail. rows flattens
 * a result into one comparable string, and hostWith swaps in a host with a chosen OS to reach
 * cases this machine cannot show. The last four tests cover the NOT_EXECUTED paths: no engine, no
 * reference file, an uncertified OS and no OS.
 */
package oracle.sysman.oip.oipc.oipcz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BiFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOS;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchPackage;
import oracle.sysman.oip.oipc.oipch.OipchRefHostBuilder;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngine;

/**
 * Each check against this machine, with reference files written from the host's own values.
 */
public class OipczChecksTest {
    /**
     * Order matters: the OS version check comes first so that later tests can skip it with
     * subList(1, ...).
     */
    private static final List<BiFunction<OipcrIRulesEngine, String, OipcrIResult>> CHECKS = Arrays.asList(
        OipczOSChecks::checkCertifiedOSVersions, OipczOSVendorChecks::checkCertifiedOSVendors,
        OipczKernelChecks::checkParameters, OipczPackagesChecks::checkPackages, OipczGlibcChecks::checkGlibc,
        OipczPatchesChecks::checkPatches, OipczServicePackChecks::checkServicePack);

    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    private OipcrRulesEngine _engine;
    private OipchLinuxOS _os;
    private String _version;

    @Before
    public void setUp() throws Exception {
        _engine = new OipcrRulesEngine();
        // The cast to OipchLinuxOS, together with the /proc read below, means these tests run only
        // on a Linux host.
        _os = (OipchLinuxOS) ((OipchHost) _engine.getKnowledgeSource("host")).getOS();
        _version = _os.getOSVersion().getVersion();
    }

    /** A reference host listing one OS of the given version and vendor, holding body. */
    private String ref(String sVersion, String sVendor, String sBody) throws Exception {
        File f = _tmp.newFile();
        // The PLATID is always the host's own, so only the version, vendor and body vary between
        // reference files.
        Files.writeString(f.toPath(), "<REFERENCE_HOST><OS PLATID=\"" + _os.getPlatformID() + "\" VERSION=\"" + sVersion
                          + "\" VENDOR=\"" + sVendor + "\">" + sBody + "</OS></REFERENCE_HOST>");
        return f.getPath();
    }

    /** An engine whose host has the given OS; reference files are read as usual. */
    private OipcrIRulesEngine hostWith(OipchOS oOS) {
        // Ignores the source name and builds a fresh host on every call. Reference files are built
        // each time with no cache, unlike in OipcrRulesEngine.
        return new OipcrIRulesEngine() {
            public Object getKnowledgeSource(String sName) {
                return new OipchHost(oOS);
            }

            public Object getRefKnowledgeSource(String sName, String sRefFile) throws OipckKnowledgeSourceException {
                return new OipchRefHostBuilder(sRefFile).build();
            }
        };
    }

    private String ref(String sBody) throws Exception {
        // Uses the host's own version and vendor, so the OS version and vendor checks pass and
        // only the body decides the other checks.
        return ref(_version, _os.getOSVendor().getDisplayName(), sBody);
    }

    /** The overall status, then each row as status|actual|expected. */
    private static String rows(OipcrIResult r) {
        // Each row's result is one of the shared OipcrResult constants, so toString gives its
        // status name. For example, "FAILED PASSED|a|a FAILED|Not found|b".
        StringBuilder sb = new StringBuilder(r.toString());
        for (Object o : r.getResultDetails()) {
            OipcrResultDetails d = (OipcrResultDetails) o;
            sb.append(" ").append(d.getResult()).append("|").append(d.getActualValue()).append("|").append(d.getExpectedValue());
        }
        return sb.toString();
    }

    @Test
    public void osVersion() throws Exception {
        // With an empty body, the version check reports one row whose expected value reads "One
        // of" followed by the certified version.
        assertEquals("PASSED PASSED|" + _version + "|One of " + _version,
                     rows(OipczOSChecks.checkCertifiedOSVersions(_engine, ref("")))); 
        // Only the version is compared here, so the vendor "x" does not add a row.
        assertEquals("FAILED FAILED|" + _version + "|One of other-1",
                     rows(OipczOSChecks.checkCertifiedOSVersions(_engine, ref("other-1", "x", ""))));
    }

    @Test
    public void osVendor() throws Exception {
        String sVendor = _os.getOSVendor().getDisplayName();
        assertEquals("PASSED PASSED|" + sVendor + "|" + sVendor, rows(OipczOSVendorChecks.checkCertifiedOSVendors(_engine, ref(""))));
        assertEquals("FAILED FAILED|" + sVendor + "|Other Vendor",
                     rows(OipczOSVendorChecks.checkCertifiedOSVendors(_engine, ref(_version, "Other Vendor", ""))));
    }

    @Test
    public void kernelParameters() throws Exception {
        // Reads the live shmmni value. The failing case expects lMni + 1 and a parameter that is
        // not found, which gives two FAILED rows.
        long lMni = Long.parseLong(new String(new FileInputStream("/proc/sys/kernel/shmmni").readAllBytes()).trim());
        assertEquals("PASSED PASSED|kernel.shmmni=" + lMni + "|kernel.shmmni=" + lMni,
                     rows(OipczKernelChecks.checkParameters(_engine, ref("<KERNEL><PROPERTY NAME=\"kernel.shmmni\" VALUE=\"" + lMni + "\"/></KERNEL>"))));
        assertEquals("FAILED FAILED|kernel.shmmni=" + lMni + "|kernel.shmmni=" + (lMni + 1) + " FAILED|Not found|no.such=1",
                     rows(OipczKernelChecks.checkParameters(_engine, ref("<KERNEL><PROPERTY NAME=\"kernel.shmmni\" VALUE=\"" + (lMni + 1)
                                                                          + "\"/><PROPERTY NAME=\"no.such\" VALUE=\"1\"/></KERNEL>"))));
    }

    @Test
    public void packages() throws Exception {
        // Uses the host's first installed package. Its actual value is the display name, but its
        // expected value is the bare name from the reference.
        OipchPackage p = (OipchPackage) _os.getPackages().next();
        assertEquals("PASSED PASSED|" + p.getDisplayName() + "|" + p.getName(),
                     rows(OipczPackagesChecks.checkPackages(_engine, ref("<PACKAGE NAME=\"" + p.getName() + "\"/>"))));
        // The result is FAILED overall even though the first row passed, because one FAILED row
        // outweighs the rest.
        assertEquals("FAILED PASSED|" + p.getDisplayName() + "|" + p.getName() + " FAILED|Not found|no-such-package-1.0",
                     rows(OipczPackagesChecks.checkPackages(_engine, ref("<PACKAGE NAME=\"" + p.getName()
                                                                         + "\"/><PACKAGE NAME=\"no-such-package\" VERSION=\"1.0\"/>"))));
    }

    @Test
    public void glibc() throws Exception {
        String sGlibc = _os.getGLibCVersion().getDisplayName();
        assertEquals("PASSED PASSED|" + sGlibc + "|" + sGlibc, rows(OipczGlibcChecks.checkGlibc(_engine, ref("<GLIBC VERSION=\"" + sGlibc + "\"/>"))));
        // A glibc version of 99.0 is expected to fail against this host's version.
        assertEquals("FAILED FAILED|" + sGlibc + "|99.0", rows(OipczGlibcChecks.checkGlibc(_engine, ref("<GLIBC VERSION=\"99.0\"/>"))));
    }

    @Test
    public void patches() throws Exception {
        // With no PATCH elements the result has no rows, and an empty list of rows aggregates to
        // PASSED.
        assertEquals("PASSED", rows(OipczPatchesChecks.checkPatches(_engine, ref(""))));
        assertEquals("FAILED FAILED|Not found|no_such_livepatch",
                     rows(OipczPatchesChecks.checkPatches(_engine, ref("<PATCH NAME=\"no_such_livepatch\"/>"))));
    }

    @Test
    public void servicePack() throws Exception {
        String sSP = _os.getServicePack().getDisplayName();
        assertEquals("PASSED PASSED|" + sSP + "|" + sSP,
                     rows(OipczServicePackChecks.checkServicePack(_engine, ref("<SERVICE_PACK VERSION=\"" + sSP + "\"/>"))));
        assertEquals("FAILED FAILED|" + sSP + "|999",
                     rows(OipczServicePackChecks.checkServicePack(_engine, ref("<SERVICE_PACK VERSION=\"999\"/>"))));
        // Copies the host's OS but constructs it without a service pack, so the actual value
        // becomes "Not found".
        OipchOS oNoSP = new OipchLinuxOS(_os.getPlatformID(), _os.getOSName(), _os.getOSVersion(), _os.getOSVendor());
        assertEquals("FAILED FAILED|Not found|0",
                     rows(OipczServicePackChecks.checkServicePack(hostWith(oNoSP), ref("<SERVICE_PACK VERSION=\"0\"/>"))));
    }

    @Test
    public void nullEngineIsNotExecutedWithOUI15042() {
        // The expected message is the bundle text, and OipcrExecuteRuleException adds the
        // "OUI-15042: " prefix to it.
        String sMessage = ResourceBundle.getBundle("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes").getString("OUI-15042");
        for (BiFunction<OipcrIRulesEngine, String, OipcrIResult> check : CHECKS) {
            // With a null engine the reference path is never read, so the name "refhost.xml" does
            // not matter.
            OipcrIResult r = check.apply(null, "refhost.xml");
            assertEquals("NOT_EXECUTED", rows(r));
            assertEquals("OUI-15042", ((OipcrExecuteRuleException) r.getException()).getID());
            assertEquals("OUI-15042: " + sMessage, r.getException().getMessage());
        }
    }

    @Test
    public void missingReferenceFileIsNotExecuted() {
        for (BiFunction<OipcrIRulesEngine, String, OipcrIResult> check : CHECKS) {
            // The file is in the temporary folder but is never created, so each check gets a
            // knowledge source exception from the engine.
            OipcrIResult r = check.apply(_engine, new File(_tmp.getRoot(), "missing.xml").getPath());
            assertEquals("NOT_EXECUTED", rows(r));
            assertTrue(r.getException() instanceof OipckKnowledgeSourceException);
        }
    }

    @Test
    public void uncertifiedVersionIsNotExecutedWithOUI18001() throws Exception {
        String sRef = ref("other-1", "x", "<GLIBC VERSION=\"1\"/><KERNEL/><SERVICE_PACK VERSION=\"0\"/>");
        // The first check is skipped here because, as osVersion shows, an uncertified version
        // makes it FAILED rather than NOT_EXECUTED.
        for (BiFunction<OipcrIRulesEngine, String, OipcrIResult> check : CHECKS.subList(1, CHECKS.size())) {
            OipcrIResult r = check.apply(_engine, sRef);
            assertEquals("NOT_EXECUTED", rows(r));
            assertEquals("OUI-18001", ((OipcrExecuteRuleException) r.getException()).getID());
        }
    }

    @Test
    public void hostWithNoOSIsNotExecutedWithOUI18001() throws Exception {
        // The body gives each later check the element it looks for, so only the missing OS can
        // stop them.
        String sRef = ref("<GLIBC VERSION=\"1\"/><KERNEL/><SERVICE_PACK VERSION=\"0\"/>");
        for (BiFunction<OipcrIRulesEngine, String, OipcrIResult> check : CHECKS.subList(1, CHECKS.size())) {
            OipcrIResult r = check.apply(hostWith(null), sRef);
            assertEquals("NOT_EXECUTED", rows(r));
            // With no OS, the message names placeholder text in place of the OS and its version.
            assertTrue(r.getException().getMessage(), r.getException().getMessage().contains("(Unknown OS) Version (Unknown OS version)"));
        }
    }
}
