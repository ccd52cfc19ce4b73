/*
 * Keeps at most one loading dialog per helper: each showLoading first dismisses the previous
 * fragment and then shows a DialogFragment whose ProgressDialog message comes from a string
 * resource. That resource id is stored both in a field and in the fragment arguments. Only the
 * arguments survive when the system recreates the fragment, so onCreateDialog reads them back to
 * show the same message.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// A named loading dialog: showLoading puts a progress dialog fragment up under the tag,
// dismissDialog() takes it down again.
public final class ProgressDialogHelper {
    public final String tag;
    public LoadingFragment fragment;

    public ProgressDialogHelper(String tag) {
        this.tag = tag;
    }

    public final void showLoading(FragmentManager fragmentManager, int messageRes, boolean cancelable) {
        dismissDialog();
        LoadingFragment loading = new LoadingFragment();
        loading.messageRes = messageRes;
        Bundle args = new Bundle();
        args.putInt("messageRes", messageRes);
        loading.setArguments(args);
        loading.setCancelable(cancelable);
        this.fragment = loading;
        // Showing after the host has saved its state throws IllegalStateException. That exception
        // is swallowed, so no dialog appears, but fragment still refers to it and a later
        // dismissDialog still runs.
        try {
            loading.show(fragmentManager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    public final void dismissDialog() {
        LoadingFragment shown = this.fragment;
        this.fragment = null;
        if (shown != null) {
            try {
                shown.dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }

    public static class LoadingFragment extends DialogFragment {
        public int messageRes;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            if (args != null) messageRes = args.getInt("messageRes", messageRes);
            ProgressDialog dialog = new ProgressDialog(requireContext());
            // A resource id of 0 means no message, so the dialog shows only its spinner.
            if (messageRes != 0) dialog.setMessage(getString(messageRes));
            return dialog;
        }
    }
}
