/*
 * Invokes View.computeFitSystemWindows by reflection, looking it up on every call. Any exception
 * from lookup, access or the call is caught and dropped, so the caller gets no sign of failure.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/** View.computeFitSystemWindows on API 29+ (called reflectively; a failure leaves the insets unchanged). */
public final class FitSystemWindowsApi29 {
    private FitSystemWindowsApi29() {
    }

    public static void compute(View view, Rect insets, Rect outLocalInsets) {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
            method.invoke(view, insets, outLocalInsets);
        } catch (Exception e) {
        }
    }
}
