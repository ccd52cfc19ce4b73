/*
 * Binds the item_shelf_sort layout, which needs only an arrow image and a text view under a
 * LinearLayout root. bind finds both and fails with the missing id's name if either is absent.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ItemShelfSortBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * 排序圖片
   */
  public final ImageView sortDirectionArrow;

  /**
   * 排序方式
   */
  public final TextView text;

  /**
   * Stores references only and checks none of them for null, so callers other than bind must pass
   * views that exist.
   */
  public ItemShelfSortBinding(LinearLayout rootView, ImageView sortDirectionArrow, TextView text) {
    this.rootView = rootView;
    this.sortDirectionArrow = sortDirectionArrow;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShelfSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShelfSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shelf_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The arrow is looked up before the text, so when both are missing the error names
   * sort_direction_arrow.
   */
  public static ItemShelfSortBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sort_direction_arrow;
      ImageView sortDirectionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionArrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Another root type would
      // throw a ClassCastException here instead of reporting a missing id.
      return new ItemShelfSortBinding((LinearLayout) rootView, sortDirectionArrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
