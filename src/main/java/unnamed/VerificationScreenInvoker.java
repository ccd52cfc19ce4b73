/*
 * Stores the arguments of one VerificationScreen.content call so it can be run again as a
 * Function2, given a composer and a boxed Integer. Both branches of the kind switch make the
 * identical call. The second argument only goes through a getClass check, which throws on null or
 * on a non-Integer. flags gets bit 0 set and passes through BookUtils.updateFlags, and every
 * stored field is forwarded in constructor order.
 */
package unnamed;

import com.stripe.android.link.ui.verification.VerificationViewState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationScreenInvoker implements Function2 {
    /**
     * Selects the switch branch; 0 and every other value lead to identical calls.
     */
    public final int kind;
    public final VerificationViewState state;
    public final TextStyle modifier;
    public final Function0 onVerified;
    public final Function0 onResend;
    public final Function0 onEdit;
    public final Function0 onCancel;
    public final Function0 onBack;
    public final Function0 onDismiss;
    /**
     * Kept as received; invoke sets bit 0 only on the copy it passes on, so repeated calls see the
     * same input.
     */
    public final int flags;

    public VerificationScreenInvoker(final VerificationViewState state, final TextStyle modifier, final Function0 onVerified, final Function0 onResend, final Function0 onEdit, final Function0 onCancel, final Function0 onBack, final Function0 onDismiss, final int flags, final int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.onVerified = onVerified;
        this.onResend = onResend;
        this.onEdit = onEdit;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (kind) {
            case 0 -> {
                ((Integer) changed).getClass();
                // For example, stored flags of 0x6 enter updateFlags as 0x7.
                final int updatedFlags = BookUtils.updateFlags(this.flags | 1);
                VerificationScreen.content(state, modifier, onVerified, onResend, onEdit, onCancel, onBack, onDismiss, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                ((Integer) changed).getClass();
                final int updatedFlags = BookUtils.updateFlags(this.flags | 1);
                VerificationScreen.content(state, modifier, onVerified, onResend, onEdit, onCancel, onBack, onDismiss, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
