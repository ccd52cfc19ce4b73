package unnamed;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block launched by EmbeddedConfirmationController.confirm (kind 5): hands the built
 * arguments to the controller's confirmation handler. Other kinds are not constructed in the tree.
 */
public final class ConfirmationLaunchBlock implements Function2<Object, Object, Object> {
    public final Object owner;
    public final ConfirmationHandler.Args args;
    public final Object continuation;
    public final int kind;

    public ConfirmationLaunchBlock(Object owner, ConfirmationHandler.Args args, Object continuation, int kind) {
        this.owner = owner;
        this.args = args;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind == 5) {
            ((EmbeddedConfirmationController) owner).confirmationHandler.start(args);
        }
        return Unit.INSTANCE;
    }
}
