/*
 * Binds the act_layout_about layout, which has a LinearLayout at the top and one required Button
 * child. inflate produces the view tree, and bind checks that the button is present before
 * wrapping both views.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActLayoutAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDebugTestCrash;

  public ActLayoutAboutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDebugTestCrash) {
    this.rootView = rootView;
    this.btnDebugTestCrash = btnDebugTestCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActLayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout's own top view, then attaches it to
   * parent only on request, in which case parent must be non-null.
   */
  public static ActLayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActLayoutAboutBinding bind(@NonNull View rootView) {
    int id;
    // If no child has ID btn_debug_test_crash, the break skips the return and the error path names
    // that ID.
    missingId: {
      id = R.id.btn_debug_test_crash;
      // A view with this ID that is not a Button fails the cast rather than reaching the null
      // check.
      Button btnDebugTestCrash = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDebugTestCrash == null) {
        break missingId;
      }

      return new ActLayoutAboutBinding((LinearLayout) rootView, btnDebugTestCrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
