/*
 * Adapts two CustomerSheetViewModel methods to a Kotlin one-argument function; invoke casts the
 * bound receiver and dispatches on kind.
 */
package unnamed;

import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.CustomerSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument method reference; kind 12 is handleViewAction, 13 providePaymentMethodName. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * arity, owner, name, signature and flags go to FunctionReferenceImpl unchanged.
     */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        CustomerSheetViewModel viewModel = (CustomerSheetViewModel) this.receiver;
        // Kind 13 returns providePaymentMethodName's result for a String argument; every other
        // kind, 12 included, passes a CustomerSheetViewAction to handleViewAction and yields Unit.
        if (kind == 13) {
            return viewModel.providePaymentMethodName((String) argument);
        }
        viewModel.handleViewAction((CustomerSheetViewAction) argument);
        return Unit.INSTANCE;
    }
}
