// Stand-in for com.google.android.instantapps.InstantApps (play-services-instantapps is not served; the Stripe SDK asks it):
// the app is installed, never an instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
