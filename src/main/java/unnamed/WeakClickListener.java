/*
 * Click listener that first forwards each click to a wrapped listener. It then logs a codeless
 * event for the stored binding, using the anchor and host views it holds only weakly. All of this
 * runs under crash-shield guarding.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class WeakClickListener implements View.OnClickListener {
    public WeakReference anchorRef;
    public WeakReference viewRef;
    public EventBinding tracker;
    public boolean enabled;
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        // Once the crash shield flags this instance, clicks are neither forwarded nor logged.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Ensure any View.OnClickListener already associated with the view is also called
            View.OnClickListener originalOnClickListener = this.delegate;
            if (originalOnClickListener != null) {
                originalOnClickListener.onClick(view);
            }

            View anchor = (View) anchorRef.get();
            View host = (View) viewRef.get();

            // Logging is skipped when either view has been collected, although the delegate has
            // already run.
            if (anchor == null || host == null) {
                return;
            }
            EventBinding tracker = this.tracker;
            CodelessLoggingEventListener.logEvent$facebook_core_release(tracker, anchor, host);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }

}
