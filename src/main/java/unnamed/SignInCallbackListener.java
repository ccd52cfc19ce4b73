/*
 * Observer that, on each change, finishes the SignInHubActivity held in activityHolder.target with
 * that activity's stored result code and data, and marks completed.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;
import com.google.android.gms.auth.api.signin.internal.SignInHubAccess;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInCallbackListener implements Observer {
    public final CompositeHandler activityHolder;
    public boolean completed = false;

    public SignInCallbackListener(Loader bi, CompositeHandler activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onChanged(Object result) {
        this.completed = true;
        // target must be a SignInHubActivity or the cast fails. The result code and data are read
        // through SignInHubAccess before finish is called.
        SignInHubActivity activity = (SignInHubActivity) this.activityHolder.target;
        activity.setResult(SignInHubAccess.resultCode(activity), SignInHubAccess.resultData(activity));
        activity.finish();
    }

    @Override
    public final String toString() {
        return this.activityHolder.toString();
    }
}
