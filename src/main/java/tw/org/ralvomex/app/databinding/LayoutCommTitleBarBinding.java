/*
 * Binds the layout_comm_title_bar layout, whose root is a CommonNavigationBar holding a content
 * RelativeLayout, left and right TextViews, a right icon and a title. bind looks these up one by
 * one and reuses the root as transitionCommonNavigationBar. It either returns a filled binding or
 * reports the id of the first child it could not find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class LayoutCommTitleBarBinding implements ViewBinding {
  /**
   * rootView and transitionCommonNavigationBar are the same object once bind has built the
   * binding.
   */
  public final CommonNavigationBar rootView;

  public final RelativeLayout commonNavigationBarContent;

  /**
   * Filled from the root view, not by id, so it needs no missing-id check.
   */
  public final CommonNavigationBar transitionCommonNavigationBar;

  public final TextView zenActivityLeft;

  public final TextView zenActivityRight;

  public final ImageView zenActivityRightIcon;

  public final TextView zenActivityTitle;

  public LayoutCommTitleBarBinding(CommonNavigationBar rootView,
      RelativeLayout commonNavigationBarContent,
      CommonNavigationBar transitionCommonNavigationBar, TextView zenActivityLeft,
      TextView zenActivityRight, ImageView zenActivityRightIcon, TextView zenActivityTitle) {
    this.rootView = rootView;
    this.commonNavigationBarContent = commonNavigationBarContent;
    this.transitionCommonNavigationBar = transitionCommonNavigationBar;
    this.zenActivityLeft = zenActivityLeft;
    this.zenActivityRight = zenActivityRight;
    this.zenActivityRightIcon = zenActivityRightIcon;
    this.zenActivityTitle = zenActivityTitle;
  }

  @Override
  public CommonNavigationBar getRoot() {
    return rootView;
  }

  public static LayoutCommTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCommTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the CommonNavigationBar itself, which bind
    // requires. Attaching is then done by addView only when asked.
    View root = inflater.inflate(R.layout.layout_comm_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCommTitleBarBinding bind(View rootView) {
    int id;
    missingId: {
      // The content container is checked first, so its id is the one reported if it and later
      // children are both missing.
      id = R.id.common_navigation_bar_content;
      RelativeLayout commonNavigationBarContent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonNavigationBarContent == null) {
        break missingId;
      }

      // The cast needs the root to be a CommonNavigationBar. bind accepts any View, so a view of
      // another type throws here rather than reaching the error message.
      CommonNavigationBar transitionCommonNavigationBar = (CommonNavigationBar) rootView;

      id = R.id.zen_activity_left;
      TextView zenActivityLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityLeft == null) {
        break missingId;
      }

      id = R.id.zen_activity_right;
      TextView zenActivityRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityRight == null) {
        break missingId;
      }

      id = R.id.zen_activity_right_icon;
      ImageView zenActivityRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityRightIcon == null) {
        break missingId;
      }

      id = R.id.zen_activity_title;
      TextView zenActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityTitle == null) {
        break missingId;
      }

      return new LayoutCommTitleBarBinding((CommonNavigationBar) rootView,
          commonNavigationBarContent, transitionCommonNavigationBar, zenActivityLeft,
          zenActivityRight, zenActivityRightIcon, zenActivityTitle);
    }
    // Reached only through a break, with id naming the absent child. For example, the title's
    // resource name is reported when only zen_activity_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
