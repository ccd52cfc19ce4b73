/*
 * Holds typed references to the views of the act_layout_login layout, whose top view is a
 * LinearLayout. Either inflate overload inflates that layout detached, optionally adds it to a
 * parent, and passes it to bind. bind looks up twenty required children by ID in the same order as
 * the fields, casting each one to the class its field expects. It constructs the binding only if
 * every lookup returns a view; otherwise the first absent ID is reported by its resource name. The
 * fields are final, so the references never change after construction.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, and getRoot returns rootView typed as LinearLayout.
 */
public final class ActLayoutLoginBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. The loginContent, loginMail, loginPhone,
   * loginQq and loginWechat fields are separate LinearLayouts found among its children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginBack;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginContent;

  @NonNull
  public final FrameLayout loginFacebook;

  @NonNull
  public final TextView loginForgot;

  @NonNull
  public final FrameLayout loginGmail;

  @NonNull
  public final LinearLayout loginMail;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final FrameLayout loginTitleBar;

  /**
   * Typed as FrameLayout, so bind casts the view with ID login_title_bar_content to that class and
   * fails if it is another layout type.
   */
  @NonNull
  public final FrameLayout loginTitleBarContent;

  @NonNull
  public final LinearLayout loginWechat;

  /**
   * regPassword, regUserMail and regUserPhone are the only EditText fields, so the views with
   * those IDs must be EditText or a subclass.
   */
  @NonNull
  public final EditText regPassword;

  @NonNull
  public final ImageView regPasswordToggle;

  @NonNull
  public final TextView regUserCountry;

  @NonNull
  public final EditText regUserMail;

  @NonNull
  public final EditText regUserPhone;

  @NonNull
  public final TextView tabMail;

  @NonNull
  public final TextView tabPhone;

  /**
   * Takes the root and twenty child views in the same order that bind finds them. It stores them
   * without checks, so direct callers must pass non-null views.
   */
  public ActLayoutLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginBack,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginContent,
      @NonNull FrameLayout loginFacebook, @NonNull TextView loginForgot,
      @NonNull FrameLayout loginGmail, @NonNull LinearLayout loginMail,
      @NonNull LinearLayout loginPhone, @NonNull LinearLayout loginQq,
      @NonNull TextView loginRegister, @NonNull FrameLayout loginTitleBar,
      @NonNull FrameLayout loginTitleBarContent, @NonNull LinearLayout loginWechat,
      @NonNull EditText regPassword, @NonNull ImageView regPasswordToggle,
      @NonNull TextView regUserCountry, @NonNull EditText regUserMail,
      @NonNull EditText regUserPhone, @NonNull TextView tabMail, @NonNull TextView tabPhone) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginContent = loginContent;
    this.loginFacebook = loginFacebook;
    this.loginForgot = loginForgot;
    this.loginGmail = loginGmail;
    this.loginMail = loginMail;
    this.loginPhone = loginPhone;
    this.loginQq = loginQq;
    this.loginRegister = loginRegister;
    this.loginTitleBar = loginTitleBar;
    this.loginTitleBarContent = loginTitleBarContent;
    this.loginWechat = loginWechat;
    this.regPassword = regPassword;
    this.regPasswordToggle = regPasswordToggle;
    this.regUserCountry = regUserCountry;
    this.regUserMail = regUserMail;
    this.regUserPhone = regUserPhone;
    this.tabMail = tabMail;
    this.tabPhone = tabPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the view comes back detached and without
   * layout parameters from a container.
   */
  public static ActLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself rather than the parent,
    // which is what bind must receive, while the parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.act_layout_login, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because children are searched below it and it is cast
   * to LinearLayout for the binding.
   */
  public static ActLayoutLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this labeled block with id set to its ID, so later lookups
    // are skipped and only the first absent view is reported.
    missingId: {
      id = R.id.login_back;
      // findChildViewById looks only below rootView and returns null when no view has the ID,
      // which is the case the check below turns into a break.
      TextView loginBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      FrameLayout loginFacebook = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_forgot;
      TextView loginForgot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginForgot == null) {
        break missingId;
      }

      id = R.id.login_gmail;
      FrameLayout loginGmail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginGmail == null) {
        break missingId;
      }

      id = R.id.login_mail;
      LinearLayout loginMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_phone;
      LinearLayout loginPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_qq;
      LinearLayout loginQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_title_bar;
      FrameLayout loginTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBar == null) {
        break missingId;
      }

      id = R.id.login_title_bar_content;
      FrameLayout loginTitleBarContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBarContent == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      LinearLayout loginWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.reg_password;
      // A view with ID reg_password that is not an EditText fails this cast before the null check
      // can report it.
      EditText regPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_password_toggle;
      ImageView regPasswordToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (regPasswordToggle == null) {
        break missingId;
      }

      id = R.id.reg_user_country;
      TextView regUserCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regUserCountry == null) {
        break missingId;
      }

      id = R.id.reg_user_mail;
      EditText regUserMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regUserMail == null) {
        break missingId;
      }

      id = R.id.reg_user_phone;
      EditText regUserPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regUserPhone == null) {
        break missingId;
      }

      id = R.id.tab_mail;
      TextView tabMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabMail == null) {
        break missingId;
      }

      // This is the last lookup. If only tab_phone is missing, all nineteen earlier views were
      // found, and id holds R.id.tab_phone at the break so the message names it.
      id = R.id.tab_phone;
      TextView tabPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabPhone == null) {
        break missingId;
      }

      return new ActLayoutLoginBinding((LinearLayout) rootView, loginBack, loginBtn, loginContent,
          loginFacebook, loginForgot, loginGmail, loginMail, loginPhone, loginQq, loginRegister,
          loginTitleBar, loginTitleBarContent, loginWechat, regPassword, regPasswordToggle,
          regUserCountry, regUserMail, regUserPhone, tabMail, tabPhone);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // entry, such as login_btn, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns, in which case the caller gets null instead of a
    // binding.
    return null;
  }
}
