/*
 * Gives typed access to the seven child views of the item_mall_book layout, which sits under a
 * LinearLayout root. Callers either inflate a fresh tree, optionally adding it to a parent, or
 * hand an existing tree to bind; both paths end in the same lookup. bind fetches every required
 * child by id in a fixed order and creates the binding only if none is null. Otherwise it reports
 * the first absent id by name through ThrowHelper.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaza.slib.wiget.view.RatioImageView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMallBookBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView mallBookAuth;

  public final TextView mallBookDate;

  public final ImageView mallBookDelete;

  /**
   * The lookup casts to RatioImageView from the com.bellaza.slib library, so a plain ImageView
   * under mall_book_image would throw ClassCastException instead of binding.
   */
  public final RatioImageView mallBookImage;

  public final TextView mallBookName;

  public final TextView mallBookPrice;

  public final TextView mallBookPurchased;

  public ItemMallBookBinding(LinearLayout rootView, TextView mallBookAuth, TextView mallBookDate,
      ImageView mallBookDelete, RatioImageView mallBookImage, TextView mallBookName,
      TextView mallBookPrice, TextView mallBookPurchased) {
    this.rootView = rootView;
    this.mallBookAuth = mallBookAuth;
    this.mallBookDate = mallBookDate;
    this.mallBookDelete = mallBookDelete;
    this.mallBookImage = mallBookImage;
    this.mallBookName = mallBookName;
    this.mallBookPrice = mallBookPrice;
    this.mallBookPurchased = mallBookPurchased;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMallBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only to supply layout params; attaching happens separately by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  public static ItemMallBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallBookBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds the failed one; for
    // example, if mall_book_auth and mall_book_date exist but mall_book_delete does not, the
    // message names mall_book_delete and the four later ids are never checked.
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

      id = R.id.mall_book_delete;
      ImageView mallBookDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookDelete == null) {
        break missingId;
      }

      id = R.id.mall_book_image;
      RatioImageView mallBookImage = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookImage == null) {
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

      id = R.id.mall_book_purchased;
      TextView mallBookPurchased = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallBookPurchased == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must also be a LinearLayout for the
      // cast to pass.
      return new ItemMallBookBinding((LinearLayout) rootView, mallBookAuth, mallBookDate,
          mallBookDelete, mallBookImage, mallBookName, mallBookPrice, mallBookPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
