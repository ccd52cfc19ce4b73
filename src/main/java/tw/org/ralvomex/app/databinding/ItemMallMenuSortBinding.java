/*
 * Binds the item_mall_menu_sort layout, a RelativeLayout root with a divider view and a name
 * label. bind looks up the two children and reuses the root as rlPopMenuItem, so rootView and
 * rlPopMenuItem are the same object.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMallMenuSortBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View divider;

  public final TextView name;

  public final RelativeLayout rlPopMenuItem;

  /**
   * The parameter order (divider, rootView, rlPopMenuItem, name) differs from the field order, so
   * direct callers must follow the signature, not the field declarations.
   */
  public ItemMallMenuSortBinding(View divider, RelativeLayout rootView,
      RelativeLayout rlPopMenuItem, TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.rlPopMenuItem = rlPopMenuItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMallMenuSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallMenuSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_menu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallMenuSortBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View with no cast, so any view type under that id passes; only
      // its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is not searched for, so only divider and name can trigger the missing-view path.
      RelativeLayout rlPopMenuItem = (RelativeLayout) rootView;

      return new ItemMallMenuSortBinding(divider, (RelativeLayout) rootView, rlPopMenuItem, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
