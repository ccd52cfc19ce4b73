package unnamed;

import android.view.View;

/** An action performed on a view; true when it did something. */
public interface ViewCommand {
    boolean perform(View view);
}
