// Stand-in for the newer Stripe InlineSignupViewModel (obfuscated com.stripe.android.link.ui.inline.a, absent from the served 20.47.3): only the members the tree calls.
package com.stripe.android.link.ui.inline;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class a {
    /** Sign-up view state. */
    public final MutableStateFlow<Object> n = StateFlowKt.MutableStateFlow(null);
    /** Whether the expansion was already reported. */
    public boolean A;
    /** Link analytics. */
    public final Reporter j = new Reporter();

    /** Link analytics; the app sends none. */
    public static class Reporter {
        public void report(Object eventType, Object params) {
        }
    }

    /** The sign-up form's user input (email, phone, country, consent flag); the app signs nobody up, so it is dropped. */
    public Object p(String first, String second, String third, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }
}
