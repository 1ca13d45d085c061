/*
 * Parses a reference host XML file into an OipchRefHost holding one OipchLinuxOS per OS element,
 * in document order. For each OS it reads the attributes, then the optional child elements,
 * filling the package-private fields of the OS directly. Any failure while reading, parsing or
 * converting is wrapped, with the file name, in an OipckKnowledgeSourceException.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;

/**
 * Reads a reference host file:
 * <pre>
 * &lt;REFERENCE_HOST&gt;
 *   &lt;OS PLATID="46" NAME="Linux" VERSION="debian-12" VENDOR="Debian GNU/Linux"&gt;
 *     &lt;GLIBC VERSION="2.36"/&gt; &lt;SERVICE_PACK VERSION="0"/&gt;
 *     &lt;KERNEL&gt;&lt;PROPERTY NAME="kernel.shmmni" VALUE="4096"/&gt;...&lt;/KERNEL&gt;
 *     &lt;PACKAGE NAME="make" VERSION="4.3"/&gt;... &lt;PATCH NAME="..."/&gt;...
 *   &lt;/OS&gt;...
 * &lt;/REFERENCE_HOST&gt;
 * </pre>
 * Every element but OS is optional, as is each VERSION and NAME attribute.
 */
public class OipchRefHostBuilder implements OipckIBuilder
{
    private String m_sRefFile;

    public OipchRefHostBuilder(String sRefFile)
    {
        m_sRefFile = sRefFile;
    }

    public Object build() throws OipckKnowledgeSourceException
    {
        try
        {
            // getElementsByTagName finds OS elements at any depth, in document order.
            NodeList oOSNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(m_sRefFile)).getElementsByTagName("OS");
            List oOSList = new ArrayList();
            for (int i = 0; i < oOSNodes.getLength(); i++)
            {
                Element e = (Element) oOSNodes.item(i);
                // A missing PLATID gives "" and a NumberFormatException, which is reported through
                // the catch below. A missing VERSION or VENDOR gives "", whereas a missing NAME
                // gives null.
                OipchLinuxOS oOS = new OipchLinuxOS(Integer.parseInt(e.getAttribute("PLATID")), attr(e, "NAME"),
                                                    new OipchLinuxOSVersion(e.getAttribute("VERSION")),
                                                    new OipchVendor(e.getAttribute("VENDOR")));
                // first and the lookups below search all descendants of this OS, not only its
                // direct children.
                Element oGlibc = first(e, "GLIBC");
                oOS.m_oGlibc = oGlibc == null ? null : new OipchLinuxGlibcVersion(oGlibc.getAttribute("VERSION"));
                Element oSP = first(e, "SERVICE_PACK");
                oOS.m_oServicePack = oSP == null ? null : new OipchServicePack(oSP.getAttribute("VERSION"));
                // A null folder makes the kernel list fixed, so getProperty never reads /proc for
                // a reference OS.
                oOS.m_oKernel = first(e, "KERNEL") == null ? null : new OipchKernelInfo(null);
                NodeList oNodes = e.getElementsByTagName("PROPERTY");
                for (int j = 0; j < oNodes.getLength(); j++)
                {
                    Element p = (Element) oNodes.item(j);
                    // Properties go into a map, so a repeated NAME keeps its first position but
                    // takes the later value.
                    oOS.m_oKernel.addProperty(p.getAttribute("NAME"), new OipchKernelProperty(p.getAttribute("VALUE")));
                }
                oNodes = e.getElementsByTagName("PACKAGE");
                for (int j = 0; j < oNodes.getLength(); j++)
                {
                    Element p = (Element) oNodes.item(j);
                    // An absent VERSION stays null rather than "", which makes the package match
                    // any installed version.
                    oOS.m_oPackages.add(new OipchPackage(p.getAttribute("NAME"), attr(p, "VERSION")));
                }
                oNodes = e.getElementsByTagName("PATCH");
                for (int j = 0; j < oNodes.getLength(); j++)
                {
                    Element p = (Element) oNodes.item(j);
                    oOS.m_oPatches.add(new OipchPatch(p.getAttribute("NAME"), attr(p, "VERSION")));
                }
                oOSList.add(oOS);
            }
            return new OipchRefHost(oOSList);
        }
        catch (Exception e)
        {
            throw new OipckKnowledgeSourceException("Cannot read reference host file " + m_sRefFile + ": " + e.getMessage(), e);
        }
    }

    /**
     * Returns null for an absent attribute, where getAttribute would return "". This matters
     * wherever null means "any version".
     */
    private static String attr(Element e, String sName)
    {
        return e.hasAttribute(sName) ? e.getAttribute(sName) : null;
    }

    private static Element first(Element e, String sTag)
    {
        NodeList oNodes = e.getElementsByTagName(sTag);
        return oNodes.getLength() > 0 ? (Element) oNodes.item(0) : null;
    }
}
