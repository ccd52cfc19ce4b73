package unnamed;

import com.google.android.gms.tasks.Task;

/** Called when a Play services task is done (CompositeAdapter drops its pending completion source). */
public interface TaskCallback {
    void onTaskDone(Task task);
}
