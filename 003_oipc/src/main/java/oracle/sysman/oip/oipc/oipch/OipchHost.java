package oracle.sysman.oip.oipc.oipch;

/**
 * The "host" knowledge source: this machine.
 */
public class OipchHost
{
    private OipchOS m_oOS;

    /**
     * OipchHostBuilder passes an OipchLinuxOS, so callers may cast the result of getOS.
     */
    public OipchHost(OipchOS oOS)
    {
        m_oOS = oOS;
    }

    public OipchOS getOS()
    {
        return m_oOS;
    }
}
