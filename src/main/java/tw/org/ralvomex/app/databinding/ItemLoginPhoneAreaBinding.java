/*
 * Binds the item_login_phone_area layout: inflate builds the view tree, and bind pulls out the one
 * area-code text view. The root RelativeLayout is exposed twice, as rootView and as itemSetting,
 * so both fields refer to the same object.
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


public final class ItemLoginPhoneAreaBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView itemAreaCode;

  public final RelativeLayout itemSetting;

  public ItemLoginPhoneAreaBinding(RelativeLayout rootView, TextView itemAreaCode,
      RelativeLayout itemSetting) {
    this.rootView = rootView;
    this.itemAreaCode = itemAreaCode;
    this.itemSetting = itemSetting;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemLoginPhoneAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after the
   * unattached inflate.
   */
  public static ItemLoginPhoneAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_phone_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoginPhoneAreaBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_area_code;
      TextView itemAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAreaCode == null) {
        break missingId;
      }

      // itemSetting is the root itself rather than a child, so it is not searched for and can
      // never be the missing view; the only failure path is item_area_code.
      RelativeLayout itemSetting = (RelativeLayout) rootView;

      return new ItemLoginPhoneAreaBinding((RelativeLayout) rootView, itemAreaCode, itemSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
