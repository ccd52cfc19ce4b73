/*
 * Passes a web dialog's completion back as the hosting activity's result and then finishes that
 * activity. Kind 0 sends a protocol result intent built from the activity's launching intent, the
 * returned bundle and any error. Any other kind returns the bundle as plain extras. In both paths
 * nothing happens if the fragment is no longer attached to an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.WebDialog;

public final class ActivityResultCallback implements WebDialog.OnCompleteListener {

    /**
     * Selects the branch in onComplete: 0 takes the protocol-result path, and any other value
     * takes the plain-extras path.
     */
    public final int kind;

    public final FacebookDialogFragment owner;

    public ActivityResultCallback(FacebookDialogFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException exception) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.owner.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    intent.getClass();
                    // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, so any non-null
                    // exception reports the result as cancelled.
                    activity.setResult(exception == null ? -1 : 0, NativeProtocol.createProtocolResultIntent(intent, bundle, exception));
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity2 = this.owner.getActivity();
                if (activity2 != null) {
                    Intent intent2 = new Intent();
                    // A null bundle is replaced so that putExtras always gets a real bundle. This
                    // path reports RESULT_OK even when an exception was passed in.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    intent2.putExtras(bundle);
                    activity2.setResult(-1, intent2);
                    activity2.finish();
                }
                return;
            }
        }
    }
}
