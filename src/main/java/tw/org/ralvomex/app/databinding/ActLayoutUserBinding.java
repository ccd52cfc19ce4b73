/*
 * Bundles typed references to the views of the act_layout_user layout in one object, so callers
 * reach each child through a field instead of a runtime lookup. Both inflate overloads end in
 * bind, and so does passing an already inflated view straight to bind. bind checks every required
 * child before it calls the constructor. The root must be a LinearLayout, and it is stored twice,
 * as rootView and as drawerLayout. Every field is final and set once, and instances share no
 * state.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The fields, the constructor parameters and the lookup steps in bind run in the same order, so a
 * view added to the layout needs all three kept in step.
 */
public final class ActLayoutUserBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind uses the root itself for that field.
   */
  public final LinearLayout rootView;

  public final RelativeLayout announcement;

  public final TextView announcementText;

  public final RelativeLayout bookCart;

  public final RelativeLayout bookRecord;

  public final RelativeLayout deviceManage;

  public final TextView drawerAnnouncementBadge;

  public final ScrollView drawerContentWrapper;

  public final RelativeLayout drawerHeader;

  public final LinearLayout drawerLayout;

  public final LinearLayout drawerLogin;

  public final LinearLayout drawerLoginUser;

  public final CircleImageView head;

  public final TextView hint;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView iconAnnouncement;

  public final ImageView iconDevice;

  public final ImageView iconPrivacy;

  public final TextView login;

  public final RelativeLayout privacyPolicy;

  public final RelativeLayout setting;

  public final TextView userName;

  /**
   * Stores the references as given and checks none of them; bind is the path that ensures each one
   * was found.
   */
  public ActLayoutUserBinding(LinearLayout rootView, RelativeLayout announcement,
      TextView announcementText, RelativeLayout bookCart,
      RelativeLayout bookRecord, RelativeLayout deviceManage,
      TextView drawerAnnouncementBadge, ScrollView drawerContentWrapper,
      RelativeLayout drawerHeader, LinearLayout drawerLayout,
      LinearLayout drawerLogin, LinearLayout drawerLoginUser,
      CircleImageView head, TextView hint, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView iconAnnouncement,
      ImageView iconDevice, ImageView iconPrivacy, TextView login,
      RelativeLayout privacyPolicy, RelativeLayout setting,
      TextView userName) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementText = announcementText;
    this.bookCart = bookCart;
    this.bookRecord = bookRecord;
    this.deviceManage = deviceManage;
    this.drawerAnnouncementBadge = drawerAnnouncementBadge;
    this.drawerContentWrapper = drawerContentWrapper;
    this.drawerHeader = drawerHeader;
    this.drawerLayout = drawerLayout;
    this.drawerLogin = drawerLogin;
    this.drawerLoginUser = drawerLoginUser;
    this.head = head;
    this.hint = hint;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconAnnouncement = iconAnnouncement;
    this.iconDevice = iconDevice;
    this.iconPrivacy = iconPrivacy;
    this.login = login;
    this.privacyPolicy = privacyPolicy;
    this.setting = setting;
    this.userName = userName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  public static ActLayoutUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActLayoutUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the root is added at most once. A non-null parent
    // only supplies layout params, and the addView below does the attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup. When a lookup returns null and the break leaves the
   * block, id still holds the missing view's id. If several views are absent, the step order
   * decides which one is reported.
   */
  public static ActLayoutUserBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.announcement;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException and does not yield null.
      RelativeLayout announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcement_text;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.book_cart;
      RelativeLayout bookCart = ViewBindings.findChildViewById(rootView, id);
      if (bookCart == null) {
        break missingId;
      }

      id = R.id.book_record;
      RelativeLayout bookRecord = ViewBindings.findChildViewById(rootView, id);
      if (bookRecord == null) {
        break missingId;
      }

      id = R.id.device_manage;
      RelativeLayout deviceManage = ViewBindings.findChildViewById(rootView, id);
      if (deviceManage == null) {
        break missingId;
      }

      id = R.id.drawer_announcement_badge;
      TextView drawerAnnouncementBadge = ViewBindings.findChildViewById(rootView, id);
      if (drawerAnnouncementBadge == null) {
        break missingId;
      }

      id = R.id.drawer_content_wrapper;
      ScrollView drawerContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentWrapper == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      // The root is taken directly and not looked up, because findChildViewById skips the root.
      // This cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.drawer_login;
      LinearLayout drawerLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogin == null) {
        break missingId;
      }

      id = R.id.drawer_login_user;
      LinearLayout drawerLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginUser == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_announcement;
      ImageView iconAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (iconAnnouncement == null) {
        break missingId;
      }

      id = R.id.icon_device;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.icon_privacy;
      ImageView iconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Many neighbouring parameters share a type,
      // so swapping two of them would still compile.
      return new ActLayoutUserBinding((LinearLayout) rootView, announcement, announcementText,
          bookCart, bookRecord, deviceManage, drawerAnnouncementBadge, drawerContentWrapper,
          drawerHeader, drawerLayout, drawerLogin, drawerLoginUser, head, hint, icon1, icon2, icon3,
          iconAnnouncement, iconDevice, iconPrivacy, login, privacyPolicy, setting, userName);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/hint
    // when the hint view is absent. That name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // If this call returns normally, bind yields null, and both inflate overloads return that null
    // as well.
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
