package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A modifier node told when the window insets change. */
public interface InsetsAwareNode {
    void onInsetsChanged(WindowInsetsCompat insets);
}
