/*
 * Gives typed access to the shopping-cart layout: a FrameLayout root and nine child views,
 * including a RecyclerView, a ProgressBar, an ImageView, three TextViews and several containers.
 * The inflate overloads build the tree from R.layout.act_layout_shopping_cart and pass its root to
 * bind; bind can also wrap a tree inflated elsewhere. bind checks the nine IDs one after another
 * and constructs the binding only when each one resolves. Otherwise it reports the first absent ID
 * through ThrowHelper.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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



public final class ActLayoutShoppingCartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cartBottomBar;

  @NonNull
  public final LinearLayout cartBottomBarContent;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView cartPriceAll;

  @NonNull
  public final TextView cartPurchase;

  @NonNull
  public final LinearLayout cartSelAll;

  @NonNull
  public final ImageView cartSelImg;

  @NonNull
  public final TextView cartSelText;

  /**
   * The search layout binds the same R.id.loading. Lookups search only below the given root, so
   * each binding gets the view from its own tree.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * The constructor only stores its arguments. Passing views from different trees is not detected,
   * so bind is the usual way to get a consistent set.
   */
  public ActLayoutShoppingCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cartBottomBar, @NonNull LinearLayout cartBottomBarContent,
      @NonNull RecyclerView cartList, @NonNull TextView cartPriceAll,
      @NonNull TextView cartPurchase, @NonNull LinearLayout cartSelAll,
      @NonNull ImageView cartSelImg, @NonNull TextView cartSelText,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.cartBottomBar = cartBottomBar;
    this.cartBottomBarContent = cartBottomBarContent;
    this.cartList = cartList;
    this.cartPriceAll = cartPriceAll;
    this.cartPurchase = cartPurchase;
    this.cartSelAll = cartSelAll;
    this.cartSelImg = cartSelImg;
    this.cartSelText = cartSelText;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are ignored and the view is left detached,
    // to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params; attachToRoot stays false
    // so the returned view is the cart layout's root.
    View root = inflater.inflate(R.layout.act_layout_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLayoutShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. If cart_sel_all and loading are both absent, the break at
    // cart_sel_all fires first, so only that ID reaches the message and loading is never searched.
    missingId: {
      id = R.id.cart_bottom_bar;
      FrameLayout cartBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartBottomBar == null) {
        break missingId;
      }

      id = R.id.cart_bottom_bar_content;
      LinearLayout cartBottomBarContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartBottomBarContent == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cart_price_all;
      TextView cartPriceAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartPriceAll == null) {
        break missingId;
      }

      id = R.id.cart_purchase;
      TextView cartPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartPurchase == null) {
        break missingId;
      }

      id = R.id.cart_sel_all;
      LinearLayout cartSelAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartSelAll == null) {
        break missingId;
      }

      id = R.id.cart_sel_img;
      ImageView cartSelImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartSelImg == null) {
        break missingId;
      }

      id = R.id.cart_sel_text;
      TextView cartSelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartSelText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // All nine children were found. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActLayoutShoppingCartBinding((FrameLayout) rootView, cartBottomBar,
          cartBottomBarContent, cartList, cartPriceAll, cartPurchase, cartSelAll, cartSelImg,
          cartSelText, loading);
    }
    // The message carries the full resource name, e.g. "tw.org.ralvomex.app:id/cart_purchase".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires a value or a throw on every path of this method; the compiler does not treat
    // the helper call as ending the path.
    return null;
  }
}
