/*
 * A Function0 that, when invoked, calls element.b.j.g, writes the String result into element.i and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElementValueUpdater implements Function0 {
    public final int variant;
    public final com.stripe.android.uicore.elements.g element;

    public ElementValueUpdater(com.stripe.android.uicore.elements.g element, int variant) {
        this.variant = variant;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical steps, so variant has no effect on what invoke does.
        switch (this.variant) {
            case 0:
                {
                    com.stripe.android.uicore.elements.g current = element;
                    ValueHolder holder = current.i;
                    String str = (String) current.b.j.g.invoke();
                    // A null result is written as "", so the holder never receives null here.
                    holder.update(str == null ? "" : str);
                    break;
                }
            default:
                {
                    com.stripe.android.uicore.elements.g current = element;
                    ValueHolder holder = current.i;
                    String str = (String) current.b.j.g.invoke();
                    holder.update(str == null ? "" : str);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
