package unnamed;

import android.view.View;

/** Receives window insets applied to a view and returns the insets to pass on. */
public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
