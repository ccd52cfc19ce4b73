package unnamed;

import androidx.core.graphics.Insets;

/** Receives insets from an InsetsDispatcher; onInsetsChanged runs after both fields were set. */
public abstract class InsetsReceiver {
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;

    public abstract void onInsetsChanged();
}
