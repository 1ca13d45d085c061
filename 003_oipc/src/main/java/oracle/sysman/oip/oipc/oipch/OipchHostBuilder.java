/*
 * Builds an OipchHost for the running Linux machine by reading system files and running commands,
 * then filling the package-private parts of an OipchLinuxOS directly. build parses os-release
 * first, because the distribution id and version found there feed both the OS version and the
 * service-pack level. run is the single way commands are executed. Any IOException that escapes
 * build becomes an OipckKnowledgeSourceException.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;

/**
 * Reads this Linux machine: the release from /etc/os-release (and /etc/debian_version for the
 * point release), glibc from getconf, packages from dpkg-query (rpm where dpkg is absent), live
 * patches from /sys/kernel/livepatch; kernel parameters are read from /proc/sys when asked for.
 */
public class OipchHostBuilder implements OipckIBuilder
{
    public Object build() throws OipckKnowledgeSourceException
    {
        try
        {
            Map oRelease = new HashMap();
            // Lines need a non-empty key before '=' and must not start with '#'. One quote is
            // stripped from each end of the value, so NAME="Debian GNU/Linux" is stored as Debian
            // GNU/Linux.
            for (Iterator it = Files.readAllLines(new File("/etc/os-release").toPath()).iterator(); it.hasNext(); )
            {
                String sLine = ((String) it.next()).trim();
                int i = sLine.indexOf('=');
                if (i > 0 && !sLine.startsWith("#"))
                {
                    oRelease.put(sLine.substring(0, i), sLine.substring(i + 1).replaceAll("^[\"']|[\"']$", ""));
                }
            }
            String sVersion = (String) oRelease.get("VERSION_ID");
            File oDebianVersion = new File("/etc/debian_version");
            // The point release replaces VERSION_ID only when it extends it. VERSION_ID "12" with
            // debian_version "12.15" gives "12.15", while a debian_version of "trixie/sid" leaves
            // "12".
            if (sVersion != null && oDebianVersion.isFile())
            {
                String sPointRelease = Files.readString(oDebianVersion.toPath()).trim();
                sVersion = sPointRelease.startsWith(sVersion + ".") ? sPointRelease : sVersion;
            }
            // With no VERSION_ID the OS version is null; otherwise it is, for example,
            // "debian-12.15", with "linux" used when ID is missing.
            OipchLinuxOS oOS = new OipchLinuxOS(OiixPlatform.getCurrentPlatform(), System.getProperty("os.name"),
                sVersion == null ? null : new OipchLinuxOSVersion(oRelease.getOrDefault("ID", "linux") + "-" + sVersion),
                new OipchVendor((String) oRelease.getOrDefault("NAME", "Linux")));

            // run never returns an empty list, so get(0) has a line to read; "glibc 2.36" becomes
            // "2.36".
            oOS.m_oGlibc = new OipchLinuxGlibcVersion(((String) run("getconf", "GNU_LIBC_VERSION").get(0)).replaceFirst("^glibc ", ""));
            oOS.m_oKernel = new OipchKernelInfo(new File("/proc/sys"));
            // The level is the text after the first dot: "12.15" gives "15" and "9.4" gives "4". A
            // version with no dot, or no version at all, gives "0".
            oOS.m_oServicePack = new OipchServicePack(sVersion == null || sVersion.indexOf('.') < 0 ? "0" : sVersion.substring(sVersion.indexOf('.') + 1));

            List asPackages;
            try
            {
                // Any IOException from dpkg-query falls through to rpm. This covers a missing
                // command, a non-zero exit and empty output. If rpm fails as well, its exception
                // ends the build.
                asPackages = run("dpkg-query", "-W", "-f=${db:Status-Abbrev}|${Package}|${Version}\n");
            }
            catch (IOException e)
            {
                // rpm lists installed packages only; the "ii" prefix matches dpkg's installed state
                asPackages = run("rpm", "-qa", "--qf", "ii|%{NAME}|%{VERSION}-%{RELEASE}\n");
            }
            for (Iterator it = asPackages.iterator(); it.hasNext(); )
            {
                // split drops trailing empty strings, so a line with an empty version has two
                // fields and is skipped. Lines whose status is not installed, such as "rc", are
                // skipped too.
                String[] asFields = ((String) it.next()).split("\\|");
                if (asFields.length == 3 && asFields[0].startsWith("ii"))
                {
                    // an epoch ("4:") only orders a package's own releases; drop it
                    oOS.m_oPackages.add(new OipchPackage(asFields[1], asFields[2].replaceFirst("^\\d+:", "")));
                }
            }
            // list() returns null when the folder is absent, which leaves the patch list empty.
            // Each live patch is recorded without a version.
            String[] asPatches = new File("/sys/kernel/livepatch").list();
            for (int i = 0; asPatches != null && i < asPatches.length; i++)
            {
                oOS.m_oPatches.add(new OipchPatch(asPatches[i], null));
            }
            return new OipchHost(oOS);
        }
        catch (IOException e)
        {
            throw new OipckKnowledgeSourceException("Cannot read this host: " + e.getMessage(), e);
        }
    }

    private static List run(String... asCommand) throws IOException
    {
        // Standard error is discarded so it cannot fill a pipe that nobody reads. Standard output
        // is read to the end before waitFor for the same reason.
        Process oProcess = new ProcessBuilder(asCommand).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        List asLines;
        try (BufferedReader oReader = new BufferedReader(new InputStreamReader(oProcess.getInputStream())))
        {
            asLines = oReader.lines().collect(Collectors.toList());
        }
        try
        {
            // A non-zero exit or no output counts as failure, so callers can assume at least one
            // line.
            if (oProcess.waitFor() != 0 || asLines.isEmpty())
            {
                throw new IOException(String.join(" ", asCommand) + " failed");
            }
        }
        catch (InterruptedException e)
        {
            // An interrupt becomes an InterruptedIOException, which is an IOException. It
            // therefore takes the same paths as a failed command, including the rpm fallback.
            throw new InterruptedIOException(String.join(" ", asCommand));
        }
        return asLines;
    }
}
