/*
 * Binds the item_selected_book layout, a LinearLayout root with a single selected-book name label.
 * Both inflate overloads end in bind, which finds that label by id and wraps it with the root.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSelectedBookBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView selectedBookName;

  public ItemSelectedBookBinding(LinearLayout rootView, TextView selectedBookName) {
    this.rootView = rootView;
    this.selectedBookName = selectedBookName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSelectedBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added with parent.addView after
   * being inflated unattached.
   */
  public static ItemSelectedBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the only possible missing-view message names selected_book_name; a
   * root that is not a LinearLayout throws ClassCastException when the binding is built.
   */
  public static ItemSelectedBookBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.selected_book_name;
      TextView selectedBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName == null) {
        break missingId;
      }

      return new ItemSelectedBookBinding((LinearLayout) rootView, selectedBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
