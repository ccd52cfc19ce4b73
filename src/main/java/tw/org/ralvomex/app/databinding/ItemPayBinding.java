/*
 * Binds the item_pay layout, a RelativeLayout root with a divider, a left icon, left text and a
 * right icon. inflate builds the tree and optionally adds it to a parent, and bind maps the
 * children to fields. The four children are required and looked up in that order. The root is
 * exposed again as itemSetting, so rootView and itemSetting are one object.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemPayBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View itemDivider;

  public final ImageView itemLeftIcon;

  public final TextView itemLeftText;

  public final ImageView itemRightIcon;

  public final RelativeLayout itemSetting;

  public ItemPayBinding(RelativeLayout rootView, View itemDivider, ImageView itemLeftIcon,
      TextView itemLeftText, ImageView itemRightIcon, RelativeLayout itemSetting) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLeftText = itemLeftText;
    this.itemRightIcon = itemRightIcon;
    this.itemSetting = itemSetting;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPayBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_divider;
      // No cast is applied to item_divider, so it may be any View subclass; only its absence
      // fails.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_left_icon;
      ImageView itemLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_left_text;
      TextView itemLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLeftText == null) {
        break missingId;
      }

      id = R.id.item_right_icon;
      ImageView itemRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRightIcon == null) {
        break missingId;
      }

      // itemSetting needs no lookup because it is the root, so the missing-view message can only
      // name item_divider, item_left_icon, item_left_text or item_right_icon; a root that is not a
      // RelativeLayout throws ClassCastException here, before the constructor runs.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      return new ItemPayBinding((RelativeLayout) rootView, itemDivider, itemLeftIcon, itemLeftText, itemRightIcon, itemSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
