// Stand-in for the installer host's OiicISession: a session that owns a variable context.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiis.OiisVariableOwner;

public interface OiicISession {
    OiisVariableOwner getContext();
}
