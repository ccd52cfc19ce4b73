package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas chosen by kind, each over its captured owner: 2 hands the browser-auth
 * factory's publishable key to the analytics request factory, 7 is the reader top bar's navigation
 * click (the back action), 18 is the seed of a generated sequence, 24 reads the sheet config's
 * flag. Kinds 1 (a lazy value nothing reads) and 26 (the tap-to-add row's click, whose effect the
 * code does not show) do nothing and return null.
 */
public final class ProviderFactory2 implements Function0 {
    public final Object owner;
    public final int kind;

    public ProviderFactory2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return ((PaymentBrowserViewModelFactory) owner).args.getPublishableKey();
            case 7:
                ((ReaderStateMachine) owner).handleAction(EmptyPainter.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                return owner;
            case 24:
                return ((FirstSecondPair) owner).second.getValue();
            default:
                return null;
        }
    }
}
