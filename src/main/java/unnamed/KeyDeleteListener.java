/*
 * Key handler for the OTPElement cell at position index. When that cell's pending text is empty
 * and the event has action 2 from KeyEventUtils and key code 67, it moves focus to the previous
 * cell's FocusRequester and clears that cell through the element's controller. It returns TRUE
 * when it acted and FALSE otherwise.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import com.stripe.android.uicore.elements.OTPElement;

public final class KeyDeleteListener implements Function1 {
    public final int index;
    public final List items;
    public final OTPElement inputHolder;
    public final State pendingText;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        keyEvent.getClass();

        int i = this.index;
        // Index 0 never acts because it has no previous cell; for example, an empty cell 3 moves
        // to and clears cell 2.
        if (i != 0 && KeyEventUtils.getAction(keyEvent) == 2 && keyEvent.getKeyCode() == 67 && ((String) this.pendingText.getValue()).length() == 0) {
            int i2 = i - 1;
            FocusRequester requester = (FocusRequester) CollectionsKt.getOrNull(this.items, i2);
            if (requester != null) {
                try {
                    // A failing focus request is ignored so that the previous cell is still
                    // cleared.
                    ComposeBridge.requestFocusOf(requester);
                } catch (IllegalStateException unused) {
                }
            }
            this.inputHolder.getController().onValueChanged(i2, "");
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public KeyDeleteListener(int i, List list, OTPElement modifier2, ValueSetter valueSetter) {
        this.index = i;
        this.items = list;
        this.inputHolder = modifier2;
        this.pendingText = valueSetter;
    }
}
