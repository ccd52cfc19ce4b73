/*
 * A Kotlin Function1 that wraps each incoming item in a customer sheet view action and hands it to
 * the captured onAction callback; kind picks both the wrapper and the cast.
 */
package unnamed;

import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards a list choice to the sheet's action handler: kind 3 item selected, 4 modify item. */
public final class SelectLambda implements Function1 {
    public final Function1 onAction;
    public final int kind;

    public SelectLambda(Function1 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Any kind other than 3 or 4 drops the item and still returns Unit; an item of the wrong
        // type fails the cast before onAction runs.
        if (kind == 3) {
            onAction.invoke(new CustomerSheetViewAction.OnItemSelected((PaymentSelection) item));
        } else if (kind == 4) {
            onAction.invoke(new CustomerSheetViewAction.OnModifyItem((PaymentMethod) item));
        }
        return Unit.INSTANCE;
    }
}
