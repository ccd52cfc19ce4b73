/*
 * Gives typed access to the views of the delegate_layout_flexible_dialog layout, which is a
 * FrameLayout root containing a LinearLayout, a ProgressBar and a TextView. The inflate overloads
 * produce the view tree and then delegate to bind. bind checks each required child by id and
 * builds the binding only when all three are present. Otherwise it reports the first missing id.
 * Callers get the root from getRoot and reach the children through the final fields.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelegateLayoutFlexibleDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout refreshDialogLayout;

    @NonNull
    public final ProgressBar refreshDialogProgressbar;

    @NonNull
    public final TextView refreshDialogTvContent;

    public DelegateLayoutFlexibleDialogBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.refreshDialogLayout = linearLayout;
        this.refreshDialogProgressbar = progressBar;
        this.refreshDialogTvContent = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateLayoutFlexibleDialogBinding bind(@NonNull View view) {
        // The children are checked in the order layout, progress bar, content text. i is updated
        // before each lookup, so the failure message names whichever id was tried last. For
        // example, if refresh_dialog_progressbar is missing, the content text is never looked up
        // and that id is reported.
        int i = R.id.refresh_dialog_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.refresh_dialog_progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.refresh_dialog_tv_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The cast on the root throws ClassCastException unless the given view is a
                    // FrameLayout.
                    return new DelegateLayoutFlexibleDialogBinding((FrameLayout) view, linearLayout, progressBar, textView);
                }
            }
        }
        // The message is built from the resource name of i, so it reads as the full resource name
        // of the missing id rather than its numeric value.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DelegateLayoutFlexibleDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateLayoutFlexibleDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only for layout params, while attachToRoot stays false. When z is
        // true the view is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.delegate_layout_flexible_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
