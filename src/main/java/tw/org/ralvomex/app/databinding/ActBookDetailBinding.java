/*
 * Holds typed references to the views of the act_book_detail layout, whose top view is a
 * LinearLayout. Callers either use one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only when every lookup returns a view. If a lookup fails, the
 * first absent ID is turned into a message naming that resource. The resulting object keeps the
 * references it was given, and its fields are final, so they never change after construction.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellaza.slib.wiget.view.RatioImageView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot, which
 * returns rootView typed as LinearLayout.
 */
public final class ActBookDetailBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, so getRoot returns the inflated layout's top
   * view rather than one of its children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookAddCart;

  @NonNull
  public final TextView bookAddShelf;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookBuyIt;

  /**
   * Typed as RatioImageView, so the view with ID book_cover must be that class or a subclass; any
   * other type fails the cast in bind.
   */
  @NonNull
  public final RatioImageView bookCover;

  @NonNull
  public final TextView bookDate;

  @NonNull
  public final FrameLayout bookDetailTitleBar;

  @NonNull
  public final RelativeLayout bookDetailTitleBarContent;

  @NonNull
  public final TextView bookIntroduceText;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookPublisher;

  @NonNull
  public final FrameLayout cartContainer;

  @NonNull
  public final TextView zenActivityLeft;

  @NonNull
  public final TextView zenActivityRight;

  @NonNull
  public final ImageView zenActivityRightIcon;

  @NonNull
  public final TextView zenActivityTitle;

  /**
   * Stores the references as given without checking them. Only bind guarantees that each one was
   * found, so code calling this constructor directly must supply non-null views itself.
   */
  public ActBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAddCart,
      @NonNull TextView bookAddShelf, @NonNull TextView bookAuthor, @NonNull TextView bookBuyIt,
      @NonNull RatioImageView bookCover, @NonNull TextView bookDate,
      @NonNull FrameLayout bookDetailTitleBar,
      @NonNull RelativeLayout bookDetailTitleBarContent, @NonNull TextView bookIntroduceText,
      @NonNull TextView bookName, @NonNull TextView bookPrice, @NonNull TextView bookPublisher,
      @NonNull FrameLayout cartContainer, @NonNull TextView zenActivityLeft,
      @NonNull TextView zenActivityRight, @NonNull ImageView zenActivityRightIcon,
      @NonNull TextView zenActivityTitle) {
    this.rootView = rootView;
    this.bookAddCart = bookAddCart;
    this.bookAddShelf = bookAddShelf;
    this.bookAuthor = bookAuthor;
    this.bookBuyIt = bookBuyIt;
    this.bookCover = bookCover;
    this.bookDate = bookDate;
    this.bookDetailTitleBar = bookDetailTitleBar;
    this.bookDetailTitleBarContent = bookDetailTitleBarContent;
    this.bookIntroduceText = bookIntroduceText;
    this.bookName = bookName;
    this.bookPrice = bookPrice;
    this.bookPublisher = bookPublisher;
    this.cartContainer = cartContainer;
    this.zenActivityLeft = zenActivityLeft;
    this.zenActivityRight = zenActivityRight;
    this.zenActivityRightIcon = zenActivityRightIcon;
    this.zenActivityTitle = zenActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own top view,
    // which bind needs, while the parent still supplies layout parameters. Attaching is done by
    // hand afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's top view, because children are searched below it and it is
   * cast to LinearLayout when the binding is built.
   */
  public static ActBookDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path below, so lookups stop at the first missing ID. For example, if
    // book_add_cart is found but book_add_shelf is not, id still holds R.id.book_add_shelf and no
    // later view is searched.
    missingId: {
      id = R.id.book_add_cart;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing has the ID. A view of another class with this ID fails the cast instead of
      // reaching the null check.
      TextView bookAddCart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAddCart == null) {
        break missingId;
      }

      id = R.id.book_add_shelf;
      TextView bookAddShelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAddShelf == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_buy_it;
      TextView bookBuyIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookBuyIt == null) {
        break missingId;
      }

      id = R.id.book_cover;
      RatioImageView bookCover = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_date;
      TextView bookDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookDate == null) {
        break missingId;
      }

      id = R.id.book_detail_title_bar;
      FrameLayout bookDetailTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.book_detail_title_bar_content;
      RelativeLayout bookDetailTitleBarContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitleBarContent == null) {
        break missingId;
      }

      id = R.id.book_introduce_text;
      TextView bookIntroduceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookIntroduceText == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_price;
      TextView bookPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.book_publisher;
      TextView bookPublisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookPublisher == null) {
        break missingId;
      }

      id = R.id.cart_container;
      FrameLayout cartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.zen_activity_left;
      TextView zenActivityLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityLeft == null) {
        break missingId;
      }

      id = R.id.zen_activity_right;
      TextView zenActivityRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityRight == null) {
        break missingId;
      }

      id = R.id.zen_activity_right_icon;
      ImageView zenActivityRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityRightIcon == null) {
        break missingId;
      }

      id = R.id.zen_activity_title;
      TextView zenActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups have returned a view.
      return new ActBookDetailBinding((LinearLayout) rootView, bookAddCart, bookAddShelf,
          bookAuthor, bookBuyIt, bookCover, bookDate, bookDetailTitleBar, bookDetailTitleBarContent,
          bookIntroduceText, bookName, bookPrice, bookPublisher, cartContainer, zenActivityLeft,
          zenActivityRight, zenActivityRightIcon, zenActivityTitle);
    }
    // Resolves the ID to its full resource name in package:type/entry form, so the message shows a
    // name ending in, for example, id/book_add_shelf instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns, in which case the caller receives null rather than
    // a binding.
    return null;
  }
}
