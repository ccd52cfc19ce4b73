// Stand-in for play-services-wallet's ButtonOptions (not served): the Google Pay button's theme (g, 2 = dark) and corner radius in dp (h).
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    public int g;
    public int h;
}
