package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import androidx.compose.ui.autofill.AutofillApi27Helper;

/** Autofill calls that exist only on newer platform versions (the ViewCompat / API-helper role). */
public final class AutofillCompat {
    private AutofillCompat() {
    }

    /** The view's autofill id wrapped (API 26+), else null. */
    public static AutofillManagerWrapper wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillManagerWrapper(view.getAutofillId());
        }
        return null;
    }

    /** AutofillManager.notifyViewVisibilityChanged (API 27+). */
    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean isVisible) {
        AutofillApi27Helper.INSTANCE.notifyViewVisibilityChanged(view, manager, virtualId, isVisible);
    }
}
