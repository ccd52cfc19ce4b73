package androidx.drawerlayout.widget;

import android.view.View;

/** Forwards to package-private DrawerLayout members used by the app. */
public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }
}
