/*
 * Gives typed access to the views of the delegate_dialog_single_confirm layout, which is a
 * FrameLayout root holding two TextViews and a LinearLayout. Both inflate overloads build the
 * layout and hand it to bind. bind can also be called directly on a view that was inflated
 * elsewhere. It looks up each child by id and either builds the binding or reports the first id it
 * could not find. The fields are final and set only in the constructor, so a binding stays tied to
 * the view tree it was built from.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelegateDialogSingleConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView commonDialogConfirm;

    @NonNull
    public final TextView commonDialogText;

    @NonNull
    public final LinearLayout refreshDialogLayout;

    public DelegateDialogSingleConfirmBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView1, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.commonDialogConfirm = textView;
        this.commonDialogText = textView1;
        this.refreshDialogLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateDialogSingleConfirmBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the error message names the first
        // child that failed. For example, if common_dialog_confirm is found but common_dialog_text
        // is not, i is R.id.common_dialog_text when the chain falls through.
        int i = R.id.common_dialog_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.common_dialog_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.refresh_dialog_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // Casting the root throws ClassCastException if the given view is not a
                    // FrameLayout; the same happens for each child cast above if the view with
                    // that id has another type.
                    return new DelegateDialogSingleConfirmBinding((FrameLayout) view, textView, textView2, linearLayout);
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DelegateDialogSingleConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateDialogSingleConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false, so viewGroup only supplies layout params
        // and attaching is done separately below. Passing z as true with a null viewGroup fails at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.delegate_dialog_single_confirm, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
