/*
 * Holds the eight child views of the item_mall_category_book layout together with its LinearLayout
 * root. Two inflate overloads route into bind, and bind is also the entry point for trees inflated
 * elsewhere. bind checks mall_book_auth through mall_book_purchased_inline in order and builds the
 * binding only when every one is present. On the first gap it stops and reports that id's resource
 * name through ThrowHelper.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaza.slib.wiget.view.RatioImageView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMallCategoryBookBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView mallBookAuth;

  public final TextView mallBookDate;

  public final RatioImageView mallBookImage;

  public final TextView mallBookIntro;

  public final TextView mallBookName;

  public final TextView mallBookPrice;

  /**
   * Both purchased text views are required children; a layout lacking either
   * mall_book_purchased_btn or mall_book_purchased_inline fails bind.
   */
  public final TextView mallBookPurchasedBtn;

  public final TextView mallBookPurchasedInline;

  public ItemMallCategoryBookBinding(LinearLayout rootView, TextView mallBookAuth,
      TextView mallBookDate, RatioImageView mallBookImage, TextView mallBookIntro,
      TextView mallBookName, TextView mallBookPrice, TextView mallBookPurchasedBtn,
      TextView mallBookPurchasedInline) {
    this.rootView = rootView;
    this.mallBookAuth = mallBookAuth;
    this.mallBookDate = mallBookDate;
    this.mallBookImage = mallBookImage;
    this.mallBookIntro = mallBookIntro;
    this.mallBookName = mallBookName;
    this.mallBookPrice = mallBookPrice;
    this.mallBookPurchasedBtn = mallBookPurchasedBtn;
    this.mallBookPurchasedInline = mallBookPurchasedInline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent there are no parent layout params and
   * no attachment.
   */
  public static ItemMallCategoryBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallCategoryBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_category_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallCategoryBookBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The ids are tried in a fixed order; with mall_book_intro absent, id is left at
    // R.id.mall_book_intro, the three earlier lookups are discarded and the four later ones never
    // run.
    missingId: {
      id = R.id.mall_book_auth;
      TextView mallBookAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookAuth == null) {
        break missingId;
      }

      id = R.id.mall_book_date;
      TextView mallBookDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookDate == null) {
        break missingId;
      }

      id = R.id.mall_book_image;
      // mall_book_image must be a RatioImageView; a different view type under that id throws
      // ClassCastException rather than taking the missing-view path.
      RatioImageView mallBookImage = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookImage == null) {
        break missingId;
      }

      id = R.id.mall_book_intro;
      TextView mallBookIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookIntro == null) {
        break missingId;
      }

      id = R.id.mall_book_name;
      TextView mallBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookName == null) {
        break missingId;
      }

      id = R.id.mall_book_price;
      TextView mallBookPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookPrice == null) {
        break missingId;
      }

      id = R.id.mall_book_purchased_btn;
      TextView mallBookPurchasedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookPurchasedBtn == null) {
        break missingId;
      }

      id = R.id.mall_book_purchased_inline;
      TextView mallBookPurchasedInline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookPurchasedInline == null) {
        break missingId;
      }

      return new ItemMallCategoryBookBinding((LinearLayout) rootView, mallBookAuth, mallBookDate,
          mallBookImage, mallBookIntro, mallBookName, mallBookPrice, mallBookPurchasedBtn,
          mallBookPurchasedInline);
    }
    // The name lookup happens only after a break, so getResourceName is called only for an id that
    // was actually tried and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
