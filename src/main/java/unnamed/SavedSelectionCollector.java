/*
 * Suspend lambda that hands each saved payment selection to the host's onSavedSelection callback.
 * create makes a fresh instance bound to the same host and stores the selection in it. invoke
 * creates that instance and runs its body at once with Unit. The body has no suspension point, so
 * the callback runs synchronously inside invoke.
 */
package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavedSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create. invokeSuspend reads it back as a PaymentSelection.Saved.
     */
    public Object selection;
    public final SelectionHost host;
    
    public SavedSelectionCollector(final SelectionHost host, final Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }
    
    @Override
    public final Continuation create(final Object selection, final Continuation continuation) {
        final SelectionHost host = this.host;
        final SavedSelectionCollector savedSelectionCollector = new SavedSelectionCollector(host, continuation);
        savedSelectionCollector.selection = selection;
        return (Continuation)savedSelectionCollector;
    }
    
    @Override
    public final Object invoke(final Object saved, final Object continuation) {
        // The cast means an argument that is not a PaymentSelection.Saved fails with
        // ClassCastException here.
        final SavedSelectionCollector collector = (SavedSelectionCollector)this.create((PaymentSelection.Saved)saved, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        final PaymentSelection.Saved saved = (PaymentSelection.Saved)this.selection;
        ResultUtils.throwOnFailure(result);
        ((Function1)this.host.onSavedSelection).invoke(saved);
        return Unit.INSTANCE;
    }
}
