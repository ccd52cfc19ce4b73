/*
 * Keeps typed references to the four required children of the activity_announcement_list layout: a
 * RecyclerView, a LinearLayout, a ProgressBar and a SwipyRefreshLayout. inflate creates the tree,
 * attaches it to a parent only on request, and hands it to bind. bind checks each child in a fixed
 * order and builds the object only when all four exist. A missing child produces a message that
 * names its resource.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView announcementList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipyRefreshLayout swiper;

  public ActivityAnnouncementListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView announcementList, @NonNull LinearLayout emptyView,
      @NonNull ProgressBar loadingView, @NonNull SwipyRefreshLayout swiper) {
    this.rootView = rootView;
    this.announcementList = announcementList;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root and not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the current lookup, so a break out of this block leaves it naming the
    // first missing child; the check order is announcement_list, empty_view, loading_view, swiper.
    missingId: {
      id = R.id.announcement_list;
      RecyclerView announcementList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (announcementList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swiper;
      // The swiper type comes from the SwipyRefreshLayout library; a view with this id of any
      // other class fails the cast.
      SwipyRefreshLayout swiper = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // Runs only once all four children are non-null; the root is cast to LinearLayout here.
      return new ActivityAnnouncementListBinding((LinearLayout) rootView, announcementList,
          emptyView, loadingView, swiper);
    }
    // Builds the error text from the failing id's resource name, then returns null only if
    // ThrowHelper.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
