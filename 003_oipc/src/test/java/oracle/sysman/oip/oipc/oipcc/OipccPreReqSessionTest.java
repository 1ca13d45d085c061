/*
 * Runs prerequisite sessions end to end. setUp copies the shipped configuration into a temporary
 * folder and points system properties at it, and each test sets whatever else it needs. One test
 * drives the launcher with console output captured and compares it with the results file. The
 * others expect OipccEndPrereqSessionException for an unknown entry point, a results file that
 * cannot be written, or a javalibs jar that is absent.
 */
package oracle.sysman.oip.oipc.oipcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.sysman.oii.oiic.OiicPrereqLauncher;

/**
 * Sessions on a temporary config folder holding the shipped prerequisite.properties and refhost.xml,
 * with the context from the built target/oui/jlib/prereq.jar.
 */
public class OipccPreReqSessionTest {
    /**
     * System properties are global to the JVM, so every property a test sets is listed here for
     * tearDown to clear before the next test.
     */
    private static final String[] PROPS = {"oracle.installer.prereqConfigLoc", "oracle.installer.prereqLogLoc",
        "oracle.installer.oui_loc", "oracle.installer.console", "oracle.installer.silent"};

    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    private File _config;
    private File _log;

    @Before
    public void setUp() throws Exception {
        _config = _tmp.newFolder("config");
        // Only named here, not created. The launcher test reads
        // log/results/host_checks_results.txt after the run, so that file comes from the session.
        _log = new File(_tmp.getRoot(), "log");
        for (String s : new String[] {"prerequisite.properties", "refhost.xml"}) {
            // The source files are resolved against the working directory, and Files.copy throws
            // if one is missing, which fails every test in setUp.
            Files.copy(new File("prereq", s).toPath(), new File(_config, s).toPath());
        }
        System.setProperty("oracle.installer.prereqConfigLoc", _config.getPath());
        System.setProperty("oracle.installer.prereqLogLoc", _log.getPath());
        System.setProperty("oracle.installer.oui_loc", "target/oui");
    }

    @After
    public void tearDown() {
        for (String s : PROPS) {
            System.clearProperty(s);
        }
    }

    @Test
    public void launcherRunsTheEntryPointsChecks() throws Exception {
        System.setProperty("oracle.installer.console", "true");
        PrintStream oOut = System.out;
        ByteArrayOutputStream oBytes = new ByteArrayOutputStream();
        // Captures stdout so console lines can be compared with the results file. The finally
        // block restores System.out even when run throws.
        System.setOut(new PrintStream(oBytes, true));
        int iCode;
        try {
            iCode = OiicPrereqLauncher.run(new String[] {"PREREQ_ENTRY_POINT=host_checks"});
        } finally {
            System.setOut(oOut);
        }
        assertEquals(0, iCode);
        String sOut = oBytes.toString();
        List<String> asResults = Files.readAllLines(new File(_log, "results/host_checks_results.txt").toPath());
        // The results file opens with a header naming the entry point and its number of checks,
        // which is seven here.
        assertEquals("Entry point host_checks: 7 checks", asResults.get(0));
        for (String sCheck : new String[] {"OipczOSChecks.checkCertifiedOSVersions: ", "OipczOSVendorChecks.checkCertifiedOSVendors: ",
                 "OipczKernelChecks.checkParameters: ", "OipczPackagesChecks.checkPackages: ", "OipczGlibcChecks.checkGlibc: ",
                 "OipczPatchesChecks.checkPatches: ", "OipczServicePackChecks.checkServicePack: "}) {
            // Each check must start a console line, hence the leading newline, and must start
            // exactly one line of the results file.
            assertTrue(sCheck, sOut.contains("\n" + sCheck));
            assertEquals(sCheck, 1, asResults.stream().filter(s -> s.startsWith(sCheck)).count());
        }
        // The second and third results lines must appear one after the other in the console output
        // too.
        assertTrue(sOut.contains(asResults.get(1) + "\n" + asResults.get(2) + "\n"));
    }

    @Test(expected = OipccEndPrereqSessionException.class)
    public void unknownEntryPointEndsTheSession() throws Exception {
        System.setProperty("oracle.installer.silent", "true");
        new OipccPreReqSession(Collections.singletonMap("PREREQ_ENTRY_POINT", "no_such_entry_point")).executePrereqs();
    }

    @Test(expected = OipccEndPrereqSessionException.class)
    public void unwritableResultsFileEndsTheSession() throws Exception {
        System.setProperty("oracle.installer.silent", "true");
        // Makes a directory at the results file's own path, so the session cannot open that path
        // as a file for writing.
        new File(_log, "results/host_checks_results.txt").mkdirs();
        new OipccPreReqSession(Collections.singletonMap("PREREQ_ENTRY_POINT", "host_checks")).executePrereqs();
    }

    @Test(expected = OipccEndPrereqSessionException.class)
    public void missingJavalibsJarEndsTheSession() throws Exception {
        // Replaces the copied properties with one naming a jar that is absent. The exception is
        // expected from the constructor alone, before executePrereqs.
        Files.writeString(new File(_config, "prerequisite.properties").toPath(), "javalibs=missing.jar\n");
        new OipccPreReqSession(Collections.emptyMap());
    }
}
