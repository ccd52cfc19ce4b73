/*
 * Runs a stored Function0 when a LinkAnnotation event arrives; onEvent does the same null check
 * and invocation for every kind value.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import kotlin.jvm.functions.Function0;

public final class ActionCallback2 {
    public final Function0 callback;
    public final int kind;

    public ActionCallback2(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onEvent(LinkAnnotation event) {
        switch (kind) {
            case 0:
                {
                    // getClass() throws NullPointerException on a null event before the callback
                    // is invoked.
                    event.getClass();
                    callback.invoke();
                    return;
                }
            default:
                {
                    event.getClass();
                    callback.invoke();
                    return;
                }
        }
    }
}
