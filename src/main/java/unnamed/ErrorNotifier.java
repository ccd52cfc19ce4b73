package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/** A screen that reports a failure message through errorCallback and then finishes. */
public abstract class ErrorNotifier extends Activity {
    public Function1 errorCallback;
}
