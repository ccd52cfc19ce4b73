// Stand-in for the obfuscated com.stripe.android.uicore.elements.f of the newer Stripe SDK (absent from the served 20.47.3): a text field element (b: its flag).
package com.stripe.android.uicore.elements;

public final class f {
    public boolean b;
    /** Whether typed text is passed to the query field; never set, as the element takes no input here. */
    public boolean g;
}
