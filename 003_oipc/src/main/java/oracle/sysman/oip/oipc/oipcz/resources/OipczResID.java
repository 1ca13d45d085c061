/*
 * Holds the bundle base name and the string keys that callers use to look up runtime messages.
 * Each key must match, character for character, a key in the bundle tables.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

public class OipczResID {
    /**
     * This is the base name passed to ResourceBundle.getBundle. A locale suffix such as _de or
     * _pt_BR is appended to it to find a variant class.
     */
    public static final String S_RESOURCE_BUNDLE = "oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes";

    public static final String S_ONE_OF = "OIPCZ0001";
    public static final String S_NOT_FOUND = "OIPCZ002";
    public static final String S_VAR_EQ_VALUE_FORMAT = "OIPCZ003";
    public static final String S_UNKNOWN_OS = "OIPCZ004";
    public static final String S_UNKNOWN_OS_VERSION = "OIPCZ005";

    public static final String S_OS_NOT_SUPPORTED = "OUI-18001";
    public static final String S_OS_NO_KERNEL_INFO = "OUI-18002";
    public static final String S_NO_SYSTEM_INFORMATION = "OUI-18003";
    public static final String S_NO_CPU_INFORMATION = "OUI-18004";
    public static final String S_NO_MEMORY_INFORMATION = "OUI-18005";
    public static final String S_NO_SWAP_SPACE_INFORMATION = "OUI-18006";
}
