/*
 * Holds typed references to the views of the act_layout_home layout, whose top view is a
 * DrawerLayout. Both inflate overloads produce the view tree and pass it to bind. bind checks the
 * required children in a fixed order and builds the binding only when all are found; otherwise it
 * reports the first missing ID by resource name. The drawer field is not looked up by ID, because
 * it is the top view itself, so a binding built by bind has rootView and drawer referring to the
 * same object.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, and getRoot returns the top view typed as DrawerLayout, which is the
 * same object bind stores as drawer.
 */
public final class ActLayoutHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView bookmall;

  @NonNull
  public final TextView bookshelf;

  /**
   * bind sets this to the top view cast to DrawerLayout, not to a child, so it has no lookup and
   * no missing-ID check.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView headBadge;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final FrameLayout headIconWrapper;

  @NonNull
  public final FrameLayout homeTitleBar;

  @NonNull
  public final RelativeLayout homeTitleBarContent;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout tabBookmall;

  @NonNull
  public final FrameLayout tabBookshelf;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the references without checking them; only bind guarantees that they are the found
   * views and that drawer is the same object as rootView.
   */
  public ActLayoutHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView bookmall,
      @NonNull TextView bookshelf, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView headBadge,
      @NonNull ImageView headIcon, @NonNull FrameLayout headIconWrapper,
      @NonNull FrameLayout homeTitleBar, @NonNull RelativeLayout homeTitleBarContent,
      @NonNull ImageView search, @NonNull FrameLayout tabBookmall,
      @NonNull FrameLayout tabBookshelf, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bookmall = bookmall;
    this.bookshelf = bookshelf;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.headBadge = headBadge;
    this.headIcon = headIcon;
    this.headIconWrapper = headIconWrapper;
    this.homeTitleBar = homeTitleBar;
    this.homeTitleBarContent = homeTitleBarContent;
    this.search = search;
    this.tabBookmall = tabBookmall;
    this.tabBookshelf = tabBookshelf;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the DrawerLayout itself comes back for bind. Attaching
   * happens afterwards only when asked, and then parent must not be null.
   */
  public static ActLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a DrawerLayout, since it is cast to that type both for drawer and for
   * rootView.
   */
  public static ActLayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, leaving id set to that
    // lookup's ID.
    missingId: {
      id = R.id.bookmall;
      TextView bookmall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmall == null) {
        break missingId;
      }

      id = R.id.bookshelf;
      TextView bookshelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookshelf == null) {
        break missingId;
      }

      // The root view itself is the drawer.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // rootView is cast to DrawerLayout just above, after bookmall and bookshelf were found but
      // before this lookup. A root of the wrong type therefore fails with a class cast even when
      // later children are also missing.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head_badge;
      TextView headBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headBadge == null) {
        break missingId;
      }

      id = R.id.head_icon;
      ImageView headIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_icon_wrapper;
      FrameLayout headIconWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headIconWrapper == null) {
        break missingId;
      }

      id = R.id.home_title_bar;
      FrameLayout homeTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBar == null) {
        break missingId;
      }

      id = R.id.home_title_bar_content;
      RelativeLayout homeTitleBarContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBarContent == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_bookmall;
      FrameLayout tabBookmall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBookmall == null) {
        break missingId;
      }

      id = R.id.tab_bookshelf;
      FrameLayout tabBookshelf = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBookshelf == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view with ID viewpager must be a ViewPager; a different class fails the cast rather
      // than reaching the null check.
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed; rootView is passed again alongside
      // drawer, so both fields hold the top view.
      return new ActLayoutHomeBinding((DrawerLayout) rootView, bookmall, bookshelf, drawer,
          fragmentContainer, headBadge, headIcon, headIconWrapper, homeTitleBar,
          homeTitleBarContent, search, tabBookmall, tabBookshelf, viewpager);
    }
    // If, say, head_icon is missing, id holds R.id.head_icon here and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns, in which case the caller gets null.
    return null;
  }
}
