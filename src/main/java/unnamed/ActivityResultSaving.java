package unnamed;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

/**
 * Saved-state provider body of a ComponentActivity: its activity-result registry's state.
 */
public final class ActivityResultSaving {
    private ActivityResultSaving() {
    }

    public static Bundle toBundle(ComponentActivity activity) {
        Bundle outState = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(outState);
        return outState;
    }
}
