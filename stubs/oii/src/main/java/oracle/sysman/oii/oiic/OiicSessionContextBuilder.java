// Stand-in for the installer host's OiicSessionContextBuilder: reads the VARIABLE entries of a context file.
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixException;

public class OiicSessionContextBuilder {
    /**
     * Each <VARIABLE NAME="..." VALUE="..."/> becomes a variable (VALUE optional), keyed by name
     * in file order.
     */
    protected Map buildVariablesMap(OiisVariableOwner oOwner, InputStream oInputStream)
    throws OiixException, IOException {
        try {
            NodeList oVars = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(oInputStream).getElementsByTagName("VARIABLE");
            Map oMap = new LinkedHashMap();
            for (int i = 0; i < oVars.getLength(); i++) {
                Element oVar = (Element) oVars.item(i);
                String sName = oVar.getAttribute("NAME");
                oMap.put(sName, new OiisVariable(sName, oVar.hasAttribute("VALUE") ? oVar.getAttribute("VALUE") : null));
            }
            return oMap;
        } catch (ParserConfigurationException | SAXException e) {
            throw new OiixException(e);
        } finally {
            oInputStream.close();
        }
    }
}
