/*
 * Shows one progress dialog fragment at a time under the helper's tag, replacing any earlier one.
 * It dismisses with state loss allowed, so dismissing works even after the host has saved its
 * state. The dialog is an AlertDialog holding a ProgressBar, and its message is read back from the
 * fragment arguments, so a recreated fragment shows the same text.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A modal "in progress" dialog shown under a fixed fragment tag; dismissDialog hides it again. */
public final class ProgressHelper {
    public final String tag;
    private ProgressFragment fragment;

    public ProgressHelper(String tag) {
        this.tag = tag;
    }

    public final void show(FragmentManager manager, int messageRes, boolean cancelable) {
        dismissDialog();
        ProgressFragment f = new ProgressFragment();
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        f.setArguments(args);
        f.setCancelable(cancelable);
        this.fragment = f;
        // Unlike dismissDialog, this call is unguarded: if the host has already saved its state,
        // FragmentManager's IllegalStateException reaches the caller.
        f.show(manager, this.tag);
    }

    public final void dismissDialog() {
        ProgressFragment f = this.fragment;
        this.fragment = null;
        if (f != null) {
            try {
                f.dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }

    public static final class ProgressFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The message must be a valid string resource id, and requireArguments throws if the
            // fragment was created without arguments, which show always sets.
            return new AlertDialog.Builder(requireContext())
                    .setMessage(requireArguments().getInt("message"))
                    .setView(new ProgressBar(requireContext()))
                    .create();
        }
    }
}
