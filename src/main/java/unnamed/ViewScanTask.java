package unnamed;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** Scans an activity's clickable views for suggested-event indexing (DispatchTask id 18). */
public final class ViewScanTask {
    public final WeakReference<Activity> activityReference;

    public ViewScanTask(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
