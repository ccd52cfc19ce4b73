/*
 * Grid layout manager that switches between two span counts by screen orientation. The constructor
 * applies the count for the current orientation, and updateSpanCount must be called again with
 * fresh resources after a configuration change.
 */
package com.bellaza.slib.wiget.view.recycler;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

public class AutoSpanLayout extends GridLayoutManager {
    public final int portraitSpanCount, landscapeSpanCount;

    public AutoSpanLayout(Context context, int portraitSpanCount, int landscapeSpanCount) {
        super(context, null, 0, 0);
        this.portraitSpanCount = portraitSpanCount;
        this.landscapeSpanCount = landscapeSpanCount;
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        setSpanCount(portrait ? portraitSpanCount : landscapeSpanCount);
    }

    public final void updateSpanCount(Resources r) {
        final int p = portraitSpanCount, l = landscapeSpanCount;
        // Equal counts never need switching, so it returns early.
        if (p == l) {
            return;
        }
        boolean portrait = r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Any orientation other than portrait, including undefined, uses the landscape count.
        setSpanCount(portrait ? p : l);
    }
}
