// Collecting from and emitting to kotlinx flows with an explicit continuation (for the hand-written coroutine bodies).
package unnamed;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollection {
    public final Flow flow;

    public FlowCollection(Flow flow) {
        this.flow = flow;
    }

    /** Collects flow with a FlowCollector, or with a suspend function (value, continuation) as the action. */
    public static Object collect(Object flow, Object collector, Continuation continuation) {
        if (collector instanceof FlowCollector) {
            return ((Flow) flow).collect((FlowCollector) collector, continuation);
        }
        Function2 action = (Function2) collector;
        return ((Flow) flow).collect((value, c) -> action.invoke(value, c), continuation);
    }

    public Object collect(Object collector, Object continuation) {
        return collect(flow, collector, (Continuation) continuation);
    }

    /** Emits value into the wrapped flow, which must be a mutable shared flow. */
    public Object emit(Object value, Object continuation) {
        return ((FlowCollector) flow).emit(value, (Continuation) continuation);
    }

    /** The payment result flow of the payment launcher screen's view model. */
    public static FlowCollection paymentResults(Object activity) {
        return new FlowCollection(((PaymentLauncherConfirmationActivity) activity).getViewModel$payments_core_release()
                .getInternalPaymentResult$payments_core_release());
    }
}
