// One piece of the embedded payment element's content (a single method's screen, the manage list, the options row or list).
package unnamed;

public interface EmbeddedContent {

    /**
     * The embedded element's payment method row. Its composable body is not in the tree (this
     * library version has no embedded element), so it draws nothing.
     */
    static void render(boolean enabled, boolean loading, boolean readOnly, boolean showHeader,
            androidx.compose.runtime.internal.ComposableLambdaImpl header, String title, String subtitle, String buttonText,
            kotlin.jvm.functions.Function0 onSubmit, String merchantName, androidx.compose.ui.Modifier modifier,
            com.stripe.android.paymentsheet.PaymentSheet$Appearance$Embedded appearance, kotlin.jvm.functions.Function0 onClick,
            boolean hasError, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
    }
}
