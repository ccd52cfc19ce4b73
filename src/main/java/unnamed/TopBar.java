package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState;
import kotlin.jvm.functions.Function0;

/**
 * The payment sheet's top bar (Stripe's PaymentSheetTopBar). The served version reads back/close and enabled from the
 * state, so canGoBack and enabled are not passed on; the edit button does nothing here.
 */
public final class TopBar {
    private TopBar() {
    }

    public static void render(float elevation, int unused, Composer composer, Function0 onNavigation, PaymentSheetTopBarState state,
            boolean canGoBack, boolean enabled) {
        ComposeBridge.callStatic(PaymentSheetTopBarKt.class, "PaymentSheetTopBar--jt2gSs",
                new Object[]{state, onNavigation, new DefaultActions(11), elevation, composer, 0, 0});
    }
}
