/*
 * Gathers the clickable views under a root and reads a view's text, both through the Facebook
 * SDK's suggested-events hierarchy helpers.
 */
package unnamed;

import android.view.View;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import java.util.ArrayList;

/** View-tree helpers of the suggested-events scan (Facebook SDK SuggestedEventViewHierarchy). */
public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static ArrayList<View> collectViews(View root) {
        // Copies the SDK's list into a new ArrayList that callers can change without touching the
        // SDK's list.
        return new ArrayList<>(SuggestedEventViewHierarchy.getAllClickableViews(root));
    }

    public static String textOf(View view) {
        return SuggestedEventViewHierarchy.getTextOfViewRecursively(view);
    }
}
