/*
 * Zero-argument Kotlin function bound to a Presenter. Whatever typeId holds, invoke calls
 * presenter.performAction once and returns Unit.INSTANCE, so both switch branches behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final int typeId;
    public final Presenter presenter;

    public UnitAction(Presenter presenter, int i) {
        this.typeId = i;
        this.presenter = presenter;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.typeId) {
            case 0:
                this.presenter.performAction();
                return Unit.INSTANCE;
            default:
                this.presenter.performAction();
                return Unit.INSTANCE;
        }
    }
}
