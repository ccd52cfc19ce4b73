// Stand-in for the obfuscated newer Stripe tap-to-add component c (absent from Stripe 20.47.3); tap to add is unavailable and it has no members the tree calls.
package com.stripe.android.common.taptoadd.ui;

public final class c {
}
