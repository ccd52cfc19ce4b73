/*
 * Binds the item_mall_header layout: a LinearLayout root with two LinearLayout category containers
 * and two image views, mall_sort and tmp. Inflation and binding are split, so an already inflated
 * tree can also be bound directly. bind requires all four children and creates the binding only
 * after every lookup returns non-null; otherwise it names the first missing id.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMallHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout itemMallHeaderCat1;

  public final LinearLayout itemMallHeaderCat2;

  public final ImageView mallSort;

  /**
   * tmp is looked up and required like any other child, so a layout without it makes bind fail.
   */
  public final ImageView tmp;

  public ItemMallHeaderBinding(LinearLayout rootView, LinearLayout itemMallHeaderCat1,
      LinearLayout itemMallHeaderCat2, ImageView mallSort, ImageView tmp) {
    this.rootView = rootView;
    this.itemMallHeaderCat1 = itemMallHeaderCat1;
    this.itemMallHeaderCat2 = itemMallHeaderCat2;
    this.mallSort = mallSort;
    this.tmp = tmp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMallHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order item_mall_header_cat_1, item_mall_header_cat_2, mall_sort, tmp; the
    // reported id is the first absent one in that sequence.
    missingId: {
      id = R.id.item_mall_header_cat_1;
      // The LinearLayout casts mean both category ids must name LinearLayout views; another view
      // type throws ClassCastException instead of reaching the missing-view path.
      LinearLayout itemMallHeaderCat1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMallHeaderCat1 == null) {
        break missingId;
      }

      id = R.id.item_mall_header_cat_2;
      LinearLayout itemMallHeaderCat2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMallHeaderCat2 == null) {
        break missingId;
      }

      id = R.id.mall_sort;
      ImageView mallSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallSort == null) {
        break missingId;
      }

      id = R.id.tmp;
      ImageView tmp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      return new ItemMallHeaderBinding((LinearLayout) rootView, itemMallHeaderCat1,
          itemMallHeaderCat2, mallSort, tmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
