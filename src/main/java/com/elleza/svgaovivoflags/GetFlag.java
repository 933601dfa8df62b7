package com.elleza.svgaovivoflags;

import android.content.Context;
import android.content.res.Resources;

public class GetFlag {

    public static int get(Context c, int id) {
        Resources res = c.getResources();
        // Looks up a drawable by name at runtime, e.g. id 42 gives "src_assets_flags_42";
        // getIdentifier returns 0 when none exists.
        Integer resID = res.getIdentifier("src_assets_flags_" + id, "drawable", c.getPackageName());
        // Fall back to the default flag when none exists for this id
        if (resID == 0) {
            // This can still return 0 if the "pp" drawable is missing from the package.
            resID = res.getIdentifier("pp", "drawable", c.getPackageName());
        }
        return resID;
    }

}
