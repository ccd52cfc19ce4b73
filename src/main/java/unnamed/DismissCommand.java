package unnamed;

import android.view.View;

/** Accessibility dismiss action of a swipe-dismissable view: true when the view was dismissed. */
public interface DismissCommand {
    boolean canDismiss(View view);
}
