package unnamed;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Shared static helpers (character tests and small library forwards). */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** Kotlin's whitespace test: Java whitespace or a Unicode space character. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** True for the AssertionError some Android versions throw when getsockname fails. */
    public static boolean isSocketAssertion(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }

    public static void report(CoroutineContext context, Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, throwable);
    }

    public static void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
        InlineTextContentKt.appendInlineContent(builder, id, alternateText);
    }

    /** Label of the buy button: the configured label, else the pay label (with the amount when known), else the setup label. */
    public static com.stripe.android.core.strings.ResolvableString buyButtonLabel(com.stripe.android.ui.core.Amount amount,
            String primaryButtonLabel, boolean isForPaymentIntent) {
        if (primaryButtonLabel != null) {
            return StringResources.fromText(primaryButtonLabel);
        }
        if (isForPaymentIntent) {
            if (amount != null) {
                return StringResources.fromText(amount.buildPayButtonLabel(AppGlobals.context.getResources()));
            }
            return StringResources.fromResource(com.stripe.android.paymentsheet.R.string.stripe_paymentsheet_pay_button_label);
        }
        return StringResources.fromResource(com.stripe.android.ui.core.R.string.stripe_setup_button_label);
    }
}
