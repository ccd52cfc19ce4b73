/*
 * Binds the searchable spinner dialog layout, whose root is a LinearLayout, to a ListView and an
 * EditText. Both inflate overloads inflate dialog_searchable_spinner and end in bind. bind looks
 * up the two required children in order and reports the first one it cannot find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class DialogSearchableSpinnerBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ListView countryCodeList;

    public final EditText searchEdittext;

    public DialogSearchableSpinnerBinding(
        LinearLayout rootView,
        ListView countryCodeList,
        EditText searchEdittext
    ) {
        this.rootView = rootView;
        this.countryCodeList = countryCodeList;
        this.searchEdittext = searchEdittext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSearchableSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSearchableSpinnerBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null because addView is called on it. With
        // false, parent only supplies layout params to the inflated root.
        View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSearchableSpinnerBinding bind(View rootView) {
        int id;
        missingId: {
            // The list is looked up first. If it is missing, id stays R.id.country_code_list and
            // the search field is never looked up.
            id = R.id.country_code_list;
            ListView countryCodeList = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (countryCodeList == null) {
                break missingId;
            }

            id = R.id.search_edittext;
            EditText searchEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdittext == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogSearchableSpinnerBinding((LinearLayout) rootView, countryCodeList, searchEdittext);
        }
        // The message carries the resource name of whichever of the two ids was last assigned
        // before the break.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
