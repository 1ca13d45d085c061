// Stand-in for the installer host's OiisVariable: a named session variable and its value.
package oracle.sysman.oii.oiis;

public class OiisVariable {
    private String m_sName;
    private Object m_oValue;

    public OiisVariable(String sName, Object oValue) {
        m_sName = sName;
        m_oValue = oValue;
    }

    public String getName() {
        return m_sName;
    }

    public Object getValue() {
        return m_oValue;
    }

    public void setValue(String sValue) throws OiisVarSettingException {
        m_oValue = sValue;
    }

    public void setValue(OiisAdvisedValue oValue) throws OiisVarSettingException {
        m_oValue = oValue.getValue();
    }
}
