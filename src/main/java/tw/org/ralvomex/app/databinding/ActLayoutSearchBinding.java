/*
 * Holds typed references to the search layout: a FrameLayout root and nine child views, among them
 * an EditText, a RecyclerView, a ProgressBar, two ImageViews and two TextViews. Both inflate
 * overloads create the tree from R.layout.act_layout_search and delegate to bind. bind resolves
 * every child ID in turn and constructs the binding only when none is missing; a missing ID
 * becomes a message that is passed to ThrowHelper. All fields are final and set once by the
 * constructor, so a binding stays tied to the tree it was built from.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActLayoutSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText seachInput;

  @NonNull
  public final ImageView searchBook;

  @NonNull
  public final LinearLayout searchInputLayout;

  @NonNull
  public final TextView searchShelfCancel;

  @NonNull
  public final TextView searchShelfDelete;

  @NonNull
  public final FrameLayout searchShelfSelect;

  public ActLayoutSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView clear,
      @NonNull RecyclerView content, @NonNull ProgressBar loading, @NonNull EditText seachInput,
      @NonNull ImageView searchBook, @NonNull LinearLayout searchInputLayout,
      @NonNull TextView searchShelfCancel, @NonNull TextView searchShelfDelete,
      @NonNull FrameLayout searchShelfSelect) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.loading = loading;
    this.seachInput = seachInput;
    this.searchBook = searchBook;
    this.searchInputLayout = searchInputLayout;
    this.searchShelfCancel = searchShelfCancel;
    this.searchShelfDelete = searchShelfDelete;
    this.searchShelfSelect = searchShelfSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach are given, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root. Passing
    // false gives bind the right rootView, and the attach is then done by hand.
    View root = inflater.inflate(R.layout.act_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was not found. For example, if loading is absent, clear and content are found, id
    // becomes R.id.loading, and the block exits before seach_input is tried.
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seach_input;
      EditText seachInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (seachInput == null) {
        break missingId;
      }

      id = R.id.search_book;
      ImageView searchBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBook == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      LinearLayout searchInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_shelf_cancel;
      TextView searchShelfCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchShelfCancel == null) {
        break missingId;
      }

      id = R.id.search_shelf_delete;
      TextView searchShelfDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchShelfDelete == null) {
        break missingId;
      }

      id = R.id.search_shelf_select;
      FrameLayout searchShelfSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchShelfSelect == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. The root must be a
      // FrameLayout, or the cast throws ClassCastException.
      return new ActLayoutSearchBinding((FrameLayout) rootView, clear, content, loading, seachInput,
          searchBook, searchInputLayout, searchShelfCancel, searchShelfDelete, searchShelfSelect);
    }
    // The message uses the full resource name, e.g. "tw.org.ralvomex.app:id/loading", so the
    // absent view can be read in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This return only satisfies Java's rule that every path of a non-void method must return or
    // throw.
    return null;
  }
}
