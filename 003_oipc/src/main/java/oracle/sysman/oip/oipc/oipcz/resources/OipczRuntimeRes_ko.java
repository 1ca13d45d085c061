package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

/**
 * OIPCZ004 and OIPCZ005 are absent here, so they resolve through the parent chain to the base
 * bundle. A Korean user therefore sees those two messages in the default language.
 */
public class OipczRuntimeRes_ko extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "{0} \uc911 \ud558\ub098"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "\ucc3e\uc744 \uc218 \uc5c6\uc74c"},

            {"OUI-18001", "\uc6b4\uc601 \uccb4\uc81c ''{0} \ubc84\uc804 {1}''\uc740(\ub294) \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            {"OUI-18002", "\uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ucee4\ub110 \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"OUI-18003", "\uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc2dc\uc2a4\ud15c \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"OUI-18004", "\uac80\uc0ac \uc218\ud589 \uc2dc \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 CPU \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"OUI-18005", "\uac80\uc0ac \uc218\ud589 \uc2dc \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uba54\ubaa8\ub9ac \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"OUI-18006", "\uac80\uc0ac \uc218\ud589 \uc2dc \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uad50\uccb4 \uacf5\uac04 \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
    };

    @Override
    public Object[][] getContents(){
        return contents;
    }
}
