/*
 * Bundles typed references to the views of the activity_account_bind layout, a LinearLayout root
 * holding input fields, a progress bar, tab labels and status texts. inflate creates the view tree
 * and hands it to bind, and callers holding an inflated tree can call bind directly. bind must
 * find all fifteen children before it builds an instance. After that, every field is fixed for the
 * instance's lifetime.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field holds one child found by bind, and none of them can be reassigned.
 */
public final class ActivityAccountBindBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView bindButton;

  public final LinearLayout bindLayout;

  public final EditText bindMail;

  public final ProgressBar bindProgress;

  public final EditText bindVerify;

  public final TextView bindVerifyCount;

  public final ImageView bindVerifyImage;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and nothing
   * view-specific is available without a cast.
   */
  public final View bindVerifyUnderline;

  public final TextView boundEmail;

  public final LinearLayout boundStatusLayout;

  public final TextView boundTitle;

  public final ScrollView contentView;

  public final LinearLayout loginContent;

  public final TextView tabBind;

  public final TextView tabBound;

  /**
   * Assigns each argument to the matching field with no checks. Calling it directly bypasses the
   * presence checks that bind performs.
   */
  public ActivityAccountBindBinding(LinearLayout rootView, TextView bindButton,
      LinearLayout bindLayout, EditText bindMail,
      ProgressBar bindProgress, EditText bindVerify,
      TextView bindVerifyCount, ImageView bindVerifyImage,
      View bindVerifyUnderline, TextView boundEmail,
      LinearLayout boundStatusLayout, TextView boundTitle,
      ScrollView contentView, LinearLayout loginContent, TextView tabBind,
      TextView tabBound) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.bindLayout = bindLayout;
    this.bindMail = bindMail;
    this.bindProgress = bindProgress;
    this.bindVerify = bindVerify;
    this.bindVerifyCount = bindVerifyCount;
    this.bindVerifyImage = bindVerifyImage;
    this.bindVerifyUnderline = bindVerifyUnderline;
    this.boundEmail = boundEmail;
    this.boundStatusLayout = boundStatusLayout;
    this.boundTitle = boundTitle;
    this.contentView = contentView;
    this.loginContent = loginContent;
    this.tabBind = tabBind;
    this.tabBound = tabBound;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload. With no parent, the root carries no container layout params.
   */
  public static ActivityAccountBindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a parent only supplies layout params here. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order. Because id is updated before each search, the break leaves it
   * pointing at the first view that was not found.
   */
  public static ActivityAccountBindBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bind_button;
      // The generic lookup casts to TextView, so a view of another type under bind_button throws
      // ClassCastException instead of breaking out.
      TextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.bind_layout;
      LinearLayout bindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.bind_mail;
      EditText bindMail = ViewBindings.findChildViewById(rootView, id);
      if (bindMail == null) {
        break missingId;
      }

      id = R.id.bind_progress;
      ProgressBar bindProgress = ViewBindings.findChildViewById(rootView, id);
      if (bindProgress == null) {
        break missingId;
      }

      id = R.id.bind_verify;
      EditText bindVerify = ViewBindings.findChildViewById(rootView, id);
      if (bindVerify == null) {
        break missingId;
      }

      id = R.id.bind_verify_count;
      TextView bindVerifyCount = ViewBindings.findChildViewById(rootView, id);
      if (bindVerifyCount == null) {
        break missingId;
      }

      id = R.id.bind_verify_image;
      ImageView bindVerifyImage = ViewBindings.findChildViewById(rootView, id);
      if (bindVerifyImage == null) {
        break missingId;
      }

      id = R.id.bind_verify_underline;
      View bindVerifyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bindVerifyUnderline == null) {
        break missingId;
      }

      id = R.id.bound_email;
      TextView boundEmail = ViewBindings.findChildViewById(rootView, id);
      if (boundEmail == null) {
        break missingId;
      }

      id = R.id.bound_status_layout;
      LinearLayout boundStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (boundStatusLayout == null) {
        break missingId;
      }

      id = R.id.bound_title;
      TextView boundTitle = ViewBindings.findChildViewById(rootView, id);
      if (boundTitle == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.tab_bind;
      TextView tabBind = ViewBindings.findChildViewById(rootView, id);
      if (tabBind == null) {
        break missingId;
      }

      id = R.id.tab_bound;
      TextView tabBound = ViewBindings.findChildViewById(rootView, id);
      if (tabBound == null) {
        break missingId;
      }

      // Only all fifteen lookups finishing brings control here. The root cast requires a
      // LinearLayout root, and the arguments must follow the constructor's parameter order.
      return new ActivityAccountBindBinding((LinearLayout) rootView, bindButton, bindLayout,
          bindMail, bindProgress, bindVerify, bindVerifyCount, bindVerifyImage, bindVerifyUnderline,
          boundEmail, boundStatusLayout, boundTitle, contentView, loginContent, tabBind, tabBound);
    }
    // Converts the failing id to its full name, for example package:id/tab_bound if only that view
    // is absent, and puts it after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
