package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/** The play-services availability calls the connection-error resolver makes. */
public final class ErrorAvailability {
    public final GoogleApiAvailability availability;

    public ErrorAvailability(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    /** The intent that resolves errorCode, or null when the user can't resolve it. */
    public Intent resolveError(Context context, String trackingSource, int errorCode) {
        return this.availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** Shows the play-services error dialog for errorCode (request code 2). */
    public boolean showErrorFragment(Activity activity, LifecycleFragment fragment, int errorCode, DialogInterface.OnCancelListener listener) {
        return this.availability.zag(activity, fragment, errorCode, 2, listener);
    }

    /** Shows dialog in an error dialog fragment tagged tag. */
    public static void attach(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, listener).show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, listener).show(activity.getFragmentManager(), tag);
        }
    }
}
