/*
 * Binds the item_setting_block layout. inflate builds the layout, and bind checks for the divider
 * and text children, then wraps them together with the root. A missing child ends bind with a
 * message naming that id.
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



public final class ItemSettingBlockBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View itemDivider;

  public final RelativeLayout itemSetting;

  public final TextView itemText;

  /**
   * Unlike the other bindings here, this constructor takes the divider first and the root second,
   * so its argument order must be kept in step with bind.
   */
  public ItemSettingBlockBinding(View itemDivider, RelativeLayout rootView,
      RelativeLayout itemSetting, TextView itemText) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemSetting = itemSetting;
    this.itemText = itemText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSettingBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSettingBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSettingBlockBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root doubles as itemSetting, which is why bind passes this one object for both the
      // rootView and itemSetting parameters.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      id = R.id.item_text;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemSettingBlockBinding(itemDivider, itemSetting, itemSetting, itemText);
    }
    // Reached only by a break, with id still set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
