/*
 * Attaches a host view to the platform autofill service: the constructor looks up AutofillManager,
 * marks the view important for autofill and resolves its autofill id through AutofillSupport,
 * throwing if either lookup yields null.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillDelegate implements AutofillListener {
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;
    public final AutofillId autofillId;

    public final HostView view;


    public AutofillDelegate(HostView aiError, AutofillCallback autofillCallback) {
        this.view = aiError;
        this.callback = autofillCallback;

        AutofillManager autofillManager = this.view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the framework includes this view in
            // autofill requests.
            this.view.setImportantForAutofill(1);
            AutofillId requireAutofillId = null;
            AutofillManagerWrapper autofillManagerWrapper = AutofillSupport.wrapAutofill(this.view);
            if (autofillManagerWrapper != null) {
                requireAutofillId = (AutofillId) autofillManagerWrapper.manager;
            }
            // Throwing here means every constructed delegate holds a non-null manager and id.
            if (requireAutofillId != null) {
                this.autofillId = requireAutofillId;
                return;
            } else {
                throw ErrorFactory.create("Required value was null.");
            }
        } else {
            LogConsumerFunction.throwIllegalState("Autofill service could not be located.");
            throw null;
        }

    }
}
