// Stand-in for the installer host's OiicSessionProvider: this host runs no installer session of its own.
package oracle.sysman.oii.oiic;

public class OiicSessionProvider {
    private OiicSessionProvider() {
    }

    public static OiicISession getCurrentSession() {
        return null;
    }
}
