package unnamed;

import kotlin.Unit;

/**
 * Bound method reference used as a click handler. Kind 1: receiver.onUserCancel() of the address
 * screen's view model (the back/close action).
 */
public final class MethodReferenceLambda extends ClickHandler {
    private final Object receiver;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(kind);
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((AddressScreenViewModel) receiver).onUserCancel();
        }
        return Unit.INSTANCE;
    }
}
