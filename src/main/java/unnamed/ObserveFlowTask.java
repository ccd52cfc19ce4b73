/*
 * Coroutine body shared by two tasks, chosen by mode. In mode 0 it launches two child coroutines
 * in the receiving scope: one observes the payment controller with its config and listener, the
 * other runs a task with the controller and switch runnable. In mode 1 it handles one card state
 * per call: loading clears the error and the stored brand. A loaded state carrying a particular
 * message resource reports and stores a changed brand, and anything else clears the brand. create
 * copies the fields into a fresh instance holding the receiver, and invoke calls create and then
 * invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import com.stripe.android.model.CardBrand;
import com.stripe.android.PaymentController;
import com.stripe.android.ui.core.elements.CardNumberController;

public final class ObserveFlowTask extends SuspendLambda implements Function2 {
    /**
     * Set by create: the coroutine scope in mode 0, the card state in mode 1.
     */
    public Object receiver;
    public final int mode;
    public final Object controller;
    public final Object source;
    public final Object callback;
    public final Object target;

    public ObserveFlowTask(Object controller, Object source, Object callback, Object target, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.controller = controller;
        this.source = source;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Casts the untyped fields to the current mode's types and keeps the mode, so the copy
        // runs the same branch.
        switch (this.mode) {
            case 0:
                ObserveFlowTask aVar = new ObserveFlowTask((PaymentController) this.controller, (PaymentConfig) this.source, (PaymentListener) this.callback, (SwitchRunnable) this.target, continuation, 0);
                aVar.receiver = obj;
                return aVar;
            default:
                ObserveFlowTask siVar = new ObserveFlowTask((ErrorController) this.controller, (CardNumberController) this.source, (BrandCallback) this.callback, (ValueSetter) this.target, continuation, 1);
                siVar.receiver = obj;
                return siVar;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 returns invokeSuspend's result, the value of the second launch; mode 1 always
        // returns Unit.
        switch (this.mode) {
            case 0:
                return ((ObserveFlowTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ObserveFlowTask siVar = (ObserveFlowTask) create((CardState) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                siVar.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                PaymentController paymentController;
                // Both coroutines are launched in the same scope without waiting, so they run side
                // by side.
                CoroutineLauncher.launch(scope, null, new ControllerObserver(paymentController = (PaymentController) this.controller, (PaymentConfig) this.source, (PaymentListener) this.callback, null, 7), 3);
                return CoroutineLauncher.launch(scope, null, new SuspendTaskLambda(paymentController, (SwitchRunnable) this.target, null, 14), 3);
            default:
                EntryChildren children = ((CardNumberController) this.source).children;
                ValueSetter target = (ValueSetter) this.target;
                CardState state = (CardState) this.receiver;
                ResultUtils.throwOnFailure(obj);
                if (state instanceof LoadingState) {
                    ((ErrorController) this.controller).clearError();
                    target.setValue(null);
                } else if (state instanceof LoadedState) {
                    // The callback fires only for that message resource, and only when the brand
                    // flow's current value differs from the stored brand. This keeps a repeated
                    // brand from being reported twice.
                    if (((LoadedState) state).data.messageRes() == 2131886791
                            && (CardBrand) target.getValue() != ((MutableStateFlow) children.brandFlow).getValue()) {
                        ((BrandCallback) this.callback).onBrandChanged((CardBrand) ((MutableStateFlow) children.brandFlow).getValue());
                        target.setValue((CardBrand) ((MutableStateFlow) children.brandFlow).getValue());
                    }
                } else {
                    // Any other state, null included since instanceof fails on null, clears the
                    // stored brand.
                    target.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
