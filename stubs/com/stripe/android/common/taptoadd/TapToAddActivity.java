// Stand-in for com.stripe.android.common.taptoadd.TapToAddActivity (absent from Stripe 20.47.3): tap-to-add card screen, unavailable in this build.
package com.stripe.android.common.taptoadd;

import androidx.activity.ComponentActivity;

public class TapToAddActivity extends ComponentActivity {
    /** Navigation of the tap-to-add screens; no navigation events arrive in the stand-in. */
    public final Navigator tapToAddNavigator = new Navigator();

    public static final class Navigator implements unnamed.TapToAddNavigator {
        public final kotlinx.coroutines.flow.Flow<Object> navigationEvents = kotlinx.coroutines.flow.FlowKt.emptyFlow();
        /** The current screen: one that draws nothing (tap-to-add is unavailable). */
        private final kotlinx.coroutines.flow.StateFlow<unnamed.TapToAddScreen> screen =
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((composer, changed) -> { });

        @Override
        public kotlinx.coroutines.flow.StateFlow<unnamed.TapToAddScreen> getScreen() {
            return screen;
        }
    }
}
