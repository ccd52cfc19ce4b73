/*
 * Maps kind to one CustomerSheetViewAction singleton and passes it to the captured handler. invoke
 * always returns Unit, whether or not anything was sent.
 */
package unnamed;

import com.stripe.android.customersheet.CustomerSheetViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback chosen by kind. With the sheet's action handler: 2 and 4 primary button pressed,
 * 3 add card pressed, 7 cancel-close confirmed, 8 dialog dismissed, 9 card number completed. Other kinds
 * send nothing.
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object[] captured;

    /**
     * This is the only constructor that leaves captured with a single entry, which invoke requires
     * before it sends anything.
     */
    public CallbackLambda(Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.captured = new Object[] {first};
    }

    /**
     * captured holds all five values here, so its length is 5 and invoke sends nothing for any
     * kind.
     */
    public CallbackLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.captured = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public Object invoke() {
        Object action;
        switch (kind) {
            case 2:
            case 4:
                action = CustomerSheetViewAction.OnPrimaryButtonPressed.INSTANCE;
                break;
            case 3:
                action = CustomerSheetViewAction.OnAddCardPressed.INSTANCE;
                break;
            case 7:
                action = CustomerSheetViewAction.OnCancelClose.INSTANCE;
                break;
            case 8:
                action = CustomerSheetViewAction.OnDismissed.INSTANCE;
                break;
            case 9:
                action = CustomerSheetViewAction.OnCardNumberInputCompleted.INSTANCE;
                break;
            default:
                action = null;
        }
        // All three conditions must hold: the kind is known, captured came from the one-argument
        // constructor, and first is a Function1.
        if (action != null && captured.length == 1 && first instanceof Function1) {
            ((Function1) first).invoke(action);
        }
        return Unit.INSTANCE;
    }
}
