// Stand-in for the installer host's OiisVariableOwner: anything that holds session variables.
package oracle.sysman.oii.oiis;

public interface OiisVariableOwner {
    OiisVariable getVariable(String sName);
}
