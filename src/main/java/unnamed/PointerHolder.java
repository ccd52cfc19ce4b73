// A pointer-input node that is itself the PointerInputScope its handler runs in (the role of Compose's suspending pointer-input node; ResumableTask kind 14).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public interface PointerHolder extends PointerInputScope {
    PointerInputEventHandler getPointerInputHandler();
}
