/*
 * Keeps typed references for the delegate_bottom_dialog_item layout. Its root LinearLayout is
 * stored both as rootView and as llFriendCommentZan, and one TextView child is looked up by id.
 * bind checks that child and builds the object only if it exists; otherwise it reports the id's
 * resource name.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DelegateBottomDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind and not from a lookup.
   */
  @NonNull
  public final LinearLayout llFriendCommentZan;

  @NonNull
  public final TextView tvFriendCommentZan;

  public DelegateBottomDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFriendCommentZan, @NonNull TextView tvFriendCommentZan) {
    this.rootView = rootView;
    this.llFriendCommentZan = llFriendCommentZan;
    this.tvFriendCommentZan = tvFriendCommentZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBottomDialogItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // even if the child exists.
    LinearLayout llFriendCommentZan = (LinearLayout) rootView;

    int id;
    // A single lookup sits in this labelled block; breaking out leaves id holding
    // tv_friend_comment_zan's value for the error message.
    missingId: {
      id = R.id.tv_friend_comment_zan;
      TextView tvFriendCommentZan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCommentZan == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llFriendCommentZan.
      return new DelegateBottomDialogItemBinding((LinearLayout) rootView, llFriendCommentZan,
          tvFriendCommentZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
