/*
 * Captures every argument of an EmbeddedContent.render call so the same render can be repeated
 * with a new Composer. invoke takes the composer and an Integer, checks the Integer only for null,
 * and forwards the stored values, adjusting the first two changed masks through
 * BookUtils.updateChangedFlags and passing the third as is.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet$Appearance$Embedded;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class EmbeddedAppearanceContent implements Function2 {

    public final boolean enabled;
    public final boolean loading;
    public final boolean readOnly;
    public final boolean showHeader;
    public final ComposableLambdaImpl header;
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final Function0 onSubmit;
    public final String merchantName;
    public final Modifier modifier;
    public final PaymentSheet$Appearance$Embedded appearance;
    public final Function0 onClick;
    public final boolean hasError;
    public final Function3 content;
    /**
     * changedFlags gets bit 0 set before adjustment, changedFlags2 is adjusted as stored, and
     * changedFlags3 is forwarded untouched.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public EmbeddedAppearanceContent(
        final boolean enabled, final boolean loading, final boolean readOnly, final boolean showHeader,
        final ComposableLambdaImpl header, final String title, final String subtitle, final String buttonText,
        final Function0 onSubmit, final String merchantName, final Modifier modifier,
        final PaymentSheet$Appearance$Embedded appearance, final Function0 onClick, final boolean hasError,
        final Function3 content, final int n, final int n2, final int n3) {

            this.enabled = enabled;
            this.loading = loading;
            this.readOnly = readOnly;
            this.showHeader = showHeader;
            this.header = header;
            this.title = title;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
            this.onSubmit = onSubmit;
            this.merchantName = merchantName;
            this.modifier = modifier;
            this.appearance = appearance;
            this.onClick = onClick;
            this.hasError = hasError;
            this.content = content;
            this.changedFlags = n;
            this.changedFlags2 = n2;
            this.changedFlags3 = n3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;

        ((Integer)o2).getClass();

        // Every render argument except the composer is the value captured at construction, so
        // repeated calls render identical inputs.
        EmbeddedContent.render(enabled, loading, readOnly, showHeader, header, title, subtitle, buttonText, onSubmit, merchantName, modifier, appearance, onClick, hasError, content, composer, BookUtils.updateChangedFlags(changedFlags | 0x1), BookUtils.updateChangedFlags(changedFlags2), changedFlags3);
        return Unit.INSTANCE;
    }
}
