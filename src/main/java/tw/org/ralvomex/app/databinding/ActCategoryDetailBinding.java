/*
 * Holds typed references to the views of the act_category_detail layout, whose top view is a
 * FrameLayout. The inflate overloads inflate that layout and hand the result to bind. bind finds
 * the four required children by ID in order and builds the binding only if all are present.
 * Otherwise it reports the first missing ID by its resource name.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView categoryBookIntroduce;

  @NonNull
  public final RecyclerView categoryBooksRv;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipyRefreshLayout swiper;

  public ActCategoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryBookIntroduce, @NonNull RecyclerView categoryBooksRv,
      @NonNull ProgressBar loading, @NonNull SwipyRefreshLayout swiper) {
    this.rootView = rootView;
    this.categoryBookIntroduce = categoryBookIntroduce;
    this.categoryBooksRv = categoryBooksRv;
    this.loading = loading;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the view is inflated
   * detached and then added to the parent by hand.
   */
  public static ActCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent. With both loading and
    // swiper missing, id holds R.id.loading at the break and swiper is never searched.
    missingId: {
      id = R.id.category_book_introduce;
      TextView categoryBookIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryBookIntroduce == null) {
        break missingId;
      }

      id = R.id.category_books_rv;
      RecyclerView categoryBooksRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryBooksRv == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.swiper;
      // The view with ID swiper must be a SwipyRefreshLayout; if it is another class, the cast
      // fails before the null check.
      SwipyRefreshLayout swiper = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      return new ActCategoryDetailBinding((FrameLayout) rootView, categoryBookIntroduce,
          categoryBooksRv, loading, swiper);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns, leaving the caller with null.
    return null;
  }
}
