/*
 * Keeps a typed reference to the single required child of the activity_license layout, a
 * RelativeLayout, alongside the LinearLayout root. inflate builds the tree and bind checks that
 * the child exists before constructing the object.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout licenseCns11643;

  public ActivityLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout licenseCns11643) {
    this.rootView = rootView;
    this.licenseCns11643 = licenseCns11643;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the failure is handled inline right
    // after the lookup.
    int id = R.id.license_cns11643;
    RelativeLayout licenseCns11643 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    // A null result means no view below rootView has this id, and the message names that id's
    // resource.
    if (licenseCns11643 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }

    // The cast to LinearLayout happens only after the child is found, so a missing child is
    // reported before any wrong root type.
    return new ActivityLicenseBinding((LinearLayout) rootView, licenseCns11643);
  }
}
