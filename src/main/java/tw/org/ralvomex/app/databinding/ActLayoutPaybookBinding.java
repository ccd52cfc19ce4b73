/*
 * Gives typed, final references to a LinearLayout root and six child views of the paybook layout,
 * including two RecyclerViews, an EditText and a SwipyRefreshLayout. Both inflate overloads build
 * the tree from R.layout.act_layout_paybook and end in bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each child by resource ID in a fixed order and builds the
 * binding only when all six are found. Otherwise it passes a message naming the first absent ID to
 * ThrowHelper.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActLayoutPaybookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout payBookSortContainer;

  @NonNull
  public final RecyclerView payBookSortList;

  /**
   * The view under R.id.swiper must be a SwipyRefreshLayout or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwipyRefreshLayout swiper;

  public ActLayoutPaybookBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull RecyclerView content, @NonNull EditText input,
      @NonNull FrameLayout payBookSortContainer, @NonNull RecyclerView payBookSortList,
      @NonNull SwipyRefreshLayout swiper) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.input = input;
    this.payBookSortContainer = payBookSortContainer;
    this.payBookSortList = payBookSortList;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLayoutPaybookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached, and the inflater ignores layout_* attributes on
    // the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLayoutPaybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // which bind needs, and uses parent only to build layout params. addView then does the attach.
    View root = inflater.inflate(R.layout.act_layout_paybook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLayoutPaybookBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still holding the ID that failed, and skips the
    // constructor. Lookups run in field order, so only the first absent view is reported.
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

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.pay_book_sort_container;
      FrameLayout payBookSortContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payBookSortContainer == null) {
        break missingId;
      }

      id = R.id.pay_book_sort_list;
      RecyclerView payBookSortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payBookSortList == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipyRefreshLayout swiper = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type throws ClassCastException here,
      // even after every child was found.
      return new ActLayoutPaybookBinding((LinearLayout) rootView, clear, content, input,
          payBookSortContainer, payBookSortList, swiper);
    }
    // The full resource name is used, e.g. "tw.org.ralvomex.app:id/swiper" when swiper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a return on this path, because the compiler treats the helper call as an ordinary
    // call that may return.
    return null;
  }
}
