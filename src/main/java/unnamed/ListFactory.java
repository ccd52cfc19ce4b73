package unnamed;

/** Shared small helpers; formatFloat prints a float with one decimal digit, rounding half up. */
public final class ListFactory {
    private ListFactory() {
    }

    public static String formatFloat(float value) {
        float pow = 10f;
        float shifted = value * pow;
        float decimal = shifted - (float) Math.floor(shifted);
        int roundedShifted = decimal >= 0.5f ? (int) Math.floor(shifted) + 1 : (int) Math.floor(shifted);
        return String.valueOf(roundedShifted / pow);
    }

    /** Dagger provider bound by the address element component; nothing shows what it provides (null, neutral). */
    public static final javax.inject.Provider PROVIDER = () -> null;

    /**
     * The payment method tab row: draws the library's tab layout with an image loader on the
     * cache's context. This library version has no incentive badge or visibility callback, so
     * incentive and onAction go unused.
     */
    public static void build(java.util.List items, int selectedIndex, boolean isEnabled,
            com.stripe.android.paymentsheet.model.PaymentMethodIncentive incentive, kotlin.jvm.functions.Function1 onItemSelected,
            PageCacheRepository pageCache, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onAction,
            androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.Composer composer, int changed) {
        com.stripe.android.uicore.image.StripeImageLoader imageLoader =
                ComposeBridge.stripeImageLoader(pageCache.context);
        com.stripe.android.paymentsheet.ui.NewPaymentMethodTabLayoutUIKt.NewPaymentMethodTabLayoutUI(
                items, selectedIndex, isEnabled, onItemSelected, imageLoader, modifier, listState, composer, 0, 0);
    }

    /** Read-only list of the given items, in order (kotlin listOf). */
    public static java.util.List listOf(Object... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
