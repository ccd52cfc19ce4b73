/*
 * Thin adapter over a platform AutofillManager held as an untyped Object. The commit, notify and
 * request methods cast it and forward the call, so a non-AutofillManager object makes them throw
 * ClassCastException. getAutofillId hands the object on uncast.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/** 此類別是 {@link AutofillManager} 的簡單包裝容器。 */
public final class AutofillManagerWrapper {
    /** 平台的 AutofillManager 實體。 */
    public final Object manager;

    /** @param manager instance of (platform) AutofillManager */
    public AutofillManagerWrapper(Object manager) {
        // Stored without a type check; the cast happens at each forwarding call instead.
        this.manager = manager;
    }

    /** AutofillManager.commit */
    public void commit2() {
        ((AutofillManager) manager).commit();
    }

    /** AutofillManager.notifyValueChanged */
    public void notifyValueChanged2(final View composeView, final int virtualId, final AutofillValue value) {
        ((AutofillManager) manager).notifyValueChanged(composeView, virtualId, value);
    }

    /** AutofillManager.notifyViewEntered */
    public void notifyViewEntered2(final View composeView, final int virtualId, final Rect rect) {
        ((AutofillManager) manager).notifyViewEntered(composeView, virtualId, rect);
    }

    /** AutofillManager.notifyViewExited */
    public void notifyViewExited2(final View composeView, final int virtualId) {
        ((AutofillManager) manager).notifyViewExited(composeView, virtualId);
    }

    /** AutofillManager.notifyViewVisibilityChanged，僅在 API 27 以上呼叫 */
    public void notifyViewVisibilityChanged(
            final View view,
            final int virtualId,
            final boolean isVisible
    ) {
        // Below API 27 this method does nothing, so visibility changes are not reported there.
        if (Build.VERSION.SDK_INT >= 27) {
            // The cast happens only inside this branch, so below API 27 an object of the wrong
            // type goes unnoticed by this method.
            AutofillCompat.notifyVisibilityChanged(
                    view,
                    (AutofillManager) manager,
                    virtualId,
                    isVisible
            );
        }
    }

    /** AutofillManager.requestAutofill */
    public void requestAutofill2(final View composeView, final int virtualId, final Rect bounds) {
        ((AutofillManager) manager).requestAutofill(composeView, virtualId, bounds);
    }

    /** AutofillManager.getAutofillId */
    public AutofillId getAutofillId() {
        // The manager is passed uncast, and LogConsumerFunction derives the id from it.
        return LogConsumerFunction.toAutofillId(manager);
    }
}
