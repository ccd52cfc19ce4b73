package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/** Window-insets listener (androidx OnApplyWindowInsetsListener), e.g. CompositeAdapter's pager insets. */
public interface InsetsCallback extends OnApplyWindowInsetsListener {
}
