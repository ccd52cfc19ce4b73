/*
 * Callback whose kind, fixed at construction, decides what is done with its single argument. Kinds
 * 0 and 2 push a PaymentSelection into the selection holder. Kind 1 builds a form screen for a
 * string through the validator's screen factory. Any other kind turns a saved payment method into
 * a result action. Kind 1 and the other kinds navigate through the handler taken from formConfig.
 */
package unnamed;

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaymentSelectionHandler implements Function1
{
    public final int kind;
    public final PaymentFormDependencies formDependencies;

    public PaymentSelectionHandler(final PaymentFormDependencies formDependencies, final int kind) {
        this.kind = kind;
        this.formDependencies = formDependencies;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must match the type expected for the kind; otherwise the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((SelectionHandler)this.formDependencies.selectionHolder).updateSelection((PaymentSelection)o);
                break;
            }
            case 1: {
                final String s = (String)o;
                s.getClass();
                final FormValidator validator = (FormValidator)this.formDependencies.validator;
                validator.getClass();
                final FormScreen screen = validator.screenFactory.create(new EmbeddedLaunchMode.Form(s));
                ((ActionHandler)this.formDependencies.formConfig.get()).handle(new GoToScreenAction(screen));
                break;
            }
            case 2: {
                ((SelectionHandler)this.formDependencies.selectionHolder).updateSelection((PaymentSelection)o);
                break;
            }
            default: {
                final DisplayableSavedPaymentMethod displayableSavedPaymentMethod = (DisplayableSavedPaymentMethod)o;
                displayableSavedPaymentMethod.getClass();
                final ResultAction action = new ResultAction(this.formDependencies.eventSink.create(displayableSavedPaymentMethod));
                ((ActionHandler)this.formDependencies.formConfig.get()).handle(new GoToScreenAction(action));
                break;
            }
        }
        // Every kind returns Unit.INSTANCE, as Kotlin callers of a Unit-returning Function1
        // expect.
        return Unit.INSTANCE;
    }
}
