package unnamed;

import android.view.View;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** Attaches the Facebook SDK suggested-event click listener to a view. */
public final class ViewIndexer {
    private ViewIndexer() {
    }

    public static void index(View view, View rootView, String activityName) {
        ViewOnClickListener.attachListener$facebook_core_release(view, rootView, activityName);
    }
}
