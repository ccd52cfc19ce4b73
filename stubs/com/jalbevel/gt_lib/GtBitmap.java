// Stand-in for the maker's gt_lib bitmap holder, which no registry serves: one Bitmap field.
package com.jalbevel.gt_lib;

import android.graphics.Bitmap;

public class GtBitmap {

    public Bitmap bitmap;
}
