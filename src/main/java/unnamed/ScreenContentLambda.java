/*
 * Re-invokes one of two composable render functions with arguments captured at construction, as a
 * Function2 that takes a Composer and an Integer. The constructor used sets variant: 0 feeds
 * SavedMethodsContent.render and 1 feeds ComposeSheetContent.render. The generic fields first to
 * seventh hold different types per variant, and invoke casts them back. Each constructor's
 * assignments must therefore match the casts in its branch, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 from the saved-methods constructor, 1 from the sheet constructor; any non-zero value takes
     * the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(boolean enabled, List first, String third, PaymentMethodIncentive fourth,
                               List second, Function1 onSelect, RowStyle fifth, LabelStyle sixth,
                               Function1 onDismiss, Modifier seventh, Function1 onChange,
                               Function0 onAction, int changedFlags, int defaultFlags) {
        // Parameters are named after the field that stores them, not their position. render
        // receives them in the order enabled, first, third, fourth, second, onSelect, fifth,
        // sixth, onDismiss, seventh, onChange, onAction.
        this.variant = 0;

        this.enabled = enabled;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.onSelect = onSelect;
        this.fifth = fifth;
        this.sixth = sixth;
        this.onDismiss = onDismiss;
        this.seventh = seventh;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ScreenContentLambda(FinancialConnectionsSheetState first, LinkBrand second, boolean enabled,
                               Function1 onSelect, Function1 onDismiss, Function0 onAction,
                               Function1 onChange, Function1 third, Function1 fourth,
                               Function0 fifth, Function1 sixth, Function1 seventh,
                               int changedFlags, int defaultFlags) {
        this.variant = 1;

        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onChange = onChange;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer argument is only null-checked. The stored changed flags get bit 0
                // set and pass through BookUtils.updateChangedFlags before reaching render.
                int flags = BookUtils.updateChangedFlags(this.changedFlags | 1);

                // In this branch defaultFlags reach render unchanged.
                SavedMethodsContent.render(this.enabled, (List) this.first, (String) this.third, (PaymentMethodIncentive) this.fourth, (List) this.second, this.onSelect, (RowStyle) this.fifth, (LabelStyle) this.sixth, this.onDismiss, (Modifier) this.seventh, this.onChange, this.onAction, composer, flags, this.defaultFlags);
                break;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                int flags = BookUtils.updateChangedFlags(this.changedFlags | 1);
                // Unlike variant 0, this branch also runs the default flags through
                // BookUtils.updateChangedFlags.
                int defaults = BookUtils.updateChangedFlags(this.defaultFlags);

                ComposeSheetContent.render((FinancialConnectionsSheetState) this.first, (LinkBrand) this.second, this.enabled, this.onSelect, this.onDismiss, this.onAction, this.onChange, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Function1) this.seventh, composer, flags, defaults);
                break;
            }
        }

        // Both branches return Unit as the Function2 result.
        return Unit.INSTANCE;
    }
}
