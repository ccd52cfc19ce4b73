// Stands for the Facebook SDK's protected-audience client (GPS PACA), absent from Facebook SDK 17: enabling only records the flag; no audience is ever joined.
package com.facebook.appevents.gps.pa;

public final class PACustomAudienceClient {
    private static boolean enabled;

    private PACustomAudienceClient() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
