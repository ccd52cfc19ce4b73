/*
 * Adapts a Kotlin Function0 to a view click listener, ignoring the clicked view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public InvokeClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the action the same way, whatever kind holds.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return;
            }
            default: {
                this.action.invoke();
            }
        }
    }
}
