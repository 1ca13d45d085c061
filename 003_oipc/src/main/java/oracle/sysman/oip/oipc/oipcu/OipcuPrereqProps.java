package oracle.sysman.oip.oipc.oipcu;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * The settings of a prerequisite session, read from prerequisite.properties, with the folder that
 * file lies in (relative paths in it are resolved from there) and the folder results go to.
 */
public class OipcuPrereqProps
{
    private Properties m_oProps = new Properties();
    private String m_sPrereqDir;
    private String m_sResultsLoc;

    /**
     * @throws UncheckedIOException if the properties file cannot be read
     */
    public OipcuPrereqProps(String sPropsFile, String sPrereqDir, String sResultsLoc)
    {
        m_sPrereqDir = sPrereqDir;
        m_sResultsLoc = sResultsLoc;
        // Properties.load(InputStream) reads ISO 8859-1, and the stream is closed whether or not
        // loading fails.
        try (InputStream oIn = new FileInputStream(sPropsFile))
        {
            m_oProps.load(oIn);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public String getPrereqDir()
    {
        return m_sPrereqDir;
    }

    public String getResultsLoc()
    {
        return m_sResultsLoc;
    }

    public String getProperty(String sName)
    {
        return m_oProps.getProperty(sName);
    }

    /**
     * @return the comma-separated entries of the property, trimmed; none if it is absent or empty
     */
    public List getListForProperty(String sName)
    {
        List asItems = new ArrayList();
        // An absent property gives "", which split turns into one empty entry that is dropped
        // below.
        String sValue = m_oProps.getProperty(sName, "");
        String[] asEntries = sValue.split(",");
        for (int i = 0; i < asEntries.length; i++)
        {
            // Blank entries are skipped, so " a, ,b," gives [a, b].
            if (asEntries[i].trim().length() > 0)
            {
                asItems.add(asEntries[i].trim());
            }
        }
        return asItems;
    }

    /**
     * @return the file names the property lists (relative to the prereq folder)
     */
    public Iterator getFilesListForProperty(String sName)
    {
        // Names come back as written, not resolved against getPrereqDir.
        return getListForProperty(sName).iterator();
    }
}
