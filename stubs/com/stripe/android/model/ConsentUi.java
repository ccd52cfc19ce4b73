// Stand-in for Stripe's ConsentUi (absent from the served Stripe 20.47.3): consent pane model, not shown in this build.
package com.stripe.android.model;

public final class ConsentUi {
    private ConsentUi() {
    }

    public static class ConsentSection {
    }

    public static final class ConsentPane {
        private ConsentPane() {
        }

        public static class ScopesSection {
            public static ScopesSection a() {
                return new ScopesSection();
            }
        }
    }
}
