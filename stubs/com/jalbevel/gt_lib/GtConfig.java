// Stand-in for the maker's gt_lib config, which no registry serves: plain in-memory values.
package com.jalbevel.gt_lib;

import android.content.res.Resources;

public class GtConfig {

    public static float dpiConfig = Resources.getSystem().getDisplayMetrics().density;
    public static int isDebug = 0;
}
