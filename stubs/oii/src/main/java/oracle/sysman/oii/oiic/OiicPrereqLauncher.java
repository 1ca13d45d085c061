// Stand-in for the installer host's launch of a prerequisite session: NAME=value arguments in, exit code out.
package oracle.sysman.oii.oiic;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;
import oracle.sysman.oip.oipc.oipcc.OipccPreReqSession;

public class OiicPrereqLauncher {
    public static void main(String[] args) {
        System.exit(run(args));
    }

    public static int run(String[] args) {
        Map oCmdLineVars = new HashMap();
        for (String sArg : args) {
            int i = sArg.indexOf('=');
            if (i > 0) {
                oCmdLineVars.put(sArg.substring(0, i), sArg.substring(i + 1));
            }
        }
        try {
            return new OipccPreReqSession(oCmdLineVars).executePrereqs();
        } catch (OipccEndPrereqSessionException e) {
            System.err.println("Prerequisite session ended: " + e.getMessage());
            return 1;
        }
    }
}
