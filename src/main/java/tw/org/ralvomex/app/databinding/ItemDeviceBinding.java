/*
 * Holds typed references to the views of the item_device layout so callers don't have to look them
 * up again. Both inflate overloads funnel into bind, which looks up each required child by id.
 * Only when all six children are found does bind wrap them with the root in a new instance. The
 * single-argument inflate passes a null parent and no attachment, so no parent supplies layout
 * params for the root. When a child is missing, bind turns the last tried id into its resource
 * name and hands a message to ThrowHelper.throwNullPointer.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to.
 */
public final class ItemDeviceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageButton btnRemove;

  public final FrameLayout deviceActionArea;

  public final TextView deviceAppVersion;

  public final TextView deviceCurrentBadge;

  public final ImageView deviceIcon;

  public final TextView deviceName;

  public ItemDeviceBinding(RelativeLayout rootView, ImageButton btnRemove,
      FrameLayout deviceActionArea, TextView deviceAppVersion, TextView deviceCurrentBadge,
      ImageView deviceIcon, TextView deviceName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.deviceActionArea = deviceActionArea;
    this.deviceAppVersion = deviceAppVersion;
    this.deviceCurrentBadge = deviceCurrentBadge;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params; the view is added by addView only on request, which means passing true with a null
   * parent fails at parent.addView.
   */
  public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first writes its id to id, so after a break id names the first missing view in
    // the order btn_remove, device_action_area, device_app_version, device_current_badge,
    // device_icon, device_name, and later ids are never checked.
    missingId: {
      id = R.id.btn_remove;
      ImageButton btnRemove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.device_action_area;
      FrameLayout deviceActionArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceActionArea == null) {
        break missingId;
      }

      id = R.id.device_app_version;
      TextView deviceAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAppVersion == null) {
        break missingId;
      }

      id = R.id.device_current_badge;
      TextView deviceCurrentBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceCurrentBadge == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemDeviceBinding((RelativeLayout) rootView, btnRemove, deviceActionArea,
          deviceAppVersion, deviceCurrentBadge, deviceIcon, deviceName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
