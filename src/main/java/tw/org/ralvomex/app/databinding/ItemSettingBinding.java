/*
 * Holds typed references to the views of the item_setting layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id, casts it, and fills the final fields through the constructor. A
 * lookup that finds nothing stops bind and reports that id's resource name through ThrowHelper.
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



public final class ItemSettingBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated layout; itemSetting refers to this same object
   * once bind has run.
   */
  public final RelativeLayout rootView;

  public final View itemDivider;

  public final ImageView itemLeftIcon;

  public final TextView itemLeftText;

  public final ImageView itemRight2Icon;

  public final ImageView itemRightIcon;

  public final TextView itemRightText;

  public final RelativeLayout itemSetting;

  public ItemSettingBinding(RelativeLayout rootView, View itemDivider, ImageView itemLeftIcon,
      TextView itemLeftText, ImageView itemRight2Icon, ImageView itemRightIcon,
      TextView itemRightText, RelativeLayout itemSetting) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLeftText = itemLeftText;
    this.itemRight2Icon = itemRight2Icon;
    this.itemRightIcon = itemRightIcon;
    this.itemRightText = itemRightText;
    this.itemSetting = itemSetting;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The literal false makes inflate return the layout's own root rather than parent, which bind
    // needs. parent still supplies layout params, and the root is added by hand below. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSettingBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. Ids are checked in field order, and only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_divider;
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

      id = R.id.item_right2_icon;
      ImageView itemRight2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRight2Icon == null) {
        break missingId;
      }

      id = R.id.item_right_icon;
      ImageView itemRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRightIcon == null) {
        break missingId;
      }

      id = R.id.item_right_text;
      TextView itemRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRightText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is reused for
      // item_setting instead of being looked up.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      return new ItemSettingBinding((RelativeLayout) rootView, itemDivider, itemLeftIcon,
          itemLeftText, itemRight2Icon, itemRightIcon, itemRightText, itemSetting);
    }
    // Turns the numeric id into its full resource name, such as
    // tw.org.ralvomex.app:id/item_right_text, so the message is readable. The return below is
    // reached only if the helper call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
