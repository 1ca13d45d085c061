// Stand-in for the installer host's OiixFunctionOps: string list helpers.
package oracle.sysman.oii.oiix;

public class OiixFunctionOps {
    private OiixFunctionOps() {
    }

    public static String implodeList(String[] asItems, String sSeparator) {
        return String.join(sSeparator, asItems);
    }
}
