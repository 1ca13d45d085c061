// Stand-in for the installer host's OiisAdvisedValue: a value advised for a variable (e.g. by a response file).
package oracle.sysman.oii.oiis;

public class OiisAdvisedValue {
    private Object m_oValue;

    public OiisAdvisedValue(Object oValue) {
        m_oValue = oValue;
    }

    public Object getValue() {
        return m_oValue;
    }
}
