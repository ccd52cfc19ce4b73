/*
 * Abstract contract for reading an InputMethodManager's service instance and current input view,
 * and whether it is active; subclasses decide how to obtain them.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public abstract Object getServiceInstance(InputMethodManager imm);

    public abstract View getCurrentInputView(InputMethodManager imm);

    public abstract boolean isActive(InputMethodManager imm);
}
