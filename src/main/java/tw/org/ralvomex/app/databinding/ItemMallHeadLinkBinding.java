/*
 * Binds the item_mall_head_link layout, a FrameLayout root holding one image and one name label.
 * inflate creates the tree and optionally attaches it. bind then finds both children by id and
 * wraps them, or reports the first one it cannot find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMallHeadLinkBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView mallLinkImage;

  public final TextView mallLinkName;

  public ItemMallHeadLinkBinding(FrameLayout rootView, ImageView mallLinkImage,
      TextView mallLinkName) {
    this.rootView = rootView;
    this.mallLinkImage = mallLinkImage;
    this.mallLinkName = mallLinkName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMallHeadLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallHeadLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_head_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallHeadLinkBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // mall_link_image is tried before mall_link_name, so when both are missing the message names
    // mall_link_image.
    missingId: {
      id = R.id.mall_link_image;
      ImageView mallLinkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallLinkImage == null) {
        break missingId;
      }

      id = R.id.mall_link_name;
      TextView mallLinkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallLinkName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here after
      // both children were found.
      return new ItemMallHeadLinkBinding((FrameLayout) rootView, mallLinkImage, mallLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
