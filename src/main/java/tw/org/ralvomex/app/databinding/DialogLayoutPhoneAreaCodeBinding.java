/*
 * Gives typed access to the dialog_layout_phone_area_code layout, a FrameLayout root with one
 * ListView. The inflate overloads inflate the layout and call bind. bind finds the list by id and
 * builds the binding, or reports the id when the list is absent.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayoutPhoneAreaCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView phoneAreaList;

    public DialogLayoutPhoneAreaCodeBinding(@NonNull FrameLayout frameLayout, @NonNull ListView listView) {
        this.rootView = frameLayout;
        this.phoneAreaList = listView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLayoutPhoneAreaCodeBinding bind(@NonNull View view) {
        // With only one lookup, i is never reassigned, so any failure message always names
        // phone_area_list.
        int i = R.id.phone_area_list;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, i);
        if (listView != null) {
            // The root cast throws ClassCastException if the view is not a FrameLayout, and the
            // ListView cast throws if phone_area_list belongs to another view type.
            return new DialogLayoutPhoneAreaCodeBinding((FrameLayout) view, listView);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DialogLayoutPhoneAreaCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLayoutPhoneAreaCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only. When z is true the view is attached through
        // addView, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_layout_phone_area_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
