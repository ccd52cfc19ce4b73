/*
 * Wraps payment sheet composables as static methods for Java callers. Each forwards to one library
 * composable and passes zero for the callee's change and default flags instead of the caller's
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.ErrorMessageKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScaffoldKt;

import kotlin.jvm.functions.Function2;

/** The payment sheet's header, error text and scaffold. */
public final class SheetComponents {
    private SheetComponents() {
    }

    public static void headerText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextComposable.plain(text, modifier, 16L, null, composer);
    }

    /** Shows the error only when there is one. */
    public static void errorText(String error, Modifier modifier, int unused1, int unused2, Object unused3,
            Composer composer, int changed, int defaults) {
        if (error != null) {
            ErrorMessageKt.ErrorMessage(error, modifier, composer, 0, 0);
        }
    }

    public static void scaffold(Object topBar, Object content, Modifier modifier, Object scrollState, Composer composer,
            int changed, int defaults) {
        // topBar and content are cast to Function2, so any other type fails with
        // ClassCastException. A null modifier becomes Modifier.Companion, and scrollState is not
        // passed on.
        PaymentSheetScaffoldKt.PaymentSheetScaffold((Function2) topBar, (Function2) content,
                modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }
}
