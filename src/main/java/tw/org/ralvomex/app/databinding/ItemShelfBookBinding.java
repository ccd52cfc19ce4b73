/*
 * Binds the item_shelf_book layout. Six child views, one of them a RatioImageView, are found by id
 * and held in final fields next to the RelativeLayout root. bind looks them up in a fixed order,
 * casting each to its declared type. It builds the binding only when all six are found; otherwise
 * it reports the first missing id.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaza.slib.wiget.view.RatioImageView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ItemShelfBookBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView shelfBookDelete;

  public final TextView shelfBookDownloading;

  public final ImageView shelfBookLocal;

  public final TextView shelfBookName;

  public final View shelfBookSkeletonMask;

  /**
   * RatioImageView is a custom view type, and bind casts the found view to it, so the layout must
   * declare that type for this id.
   */
  public final RatioImageView shelfBooksImg;

  public ItemShelfBookBinding(RelativeLayout rootView, ImageView shelfBookDelete,
      TextView shelfBookDownloading, ImageView shelfBookLocal, TextView shelfBookName,
      View shelfBookSkeletonMask, RatioImageView shelfBooksImg) {
    this.rootView = rootView;
    this.shelfBookDelete = shelfBookDelete;
    this.shelfBookDownloading = shelfBookDownloading;
    this.shelfBookLocal = shelfBookLocal;
    this.shelfBookName = shelfBookName;
    this.shelfBookSkeletonMask = shelfBookSkeletonMask;
    this.shelfBooksImg = shelfBooksImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemShelfBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShelfBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shelf_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShelfBookBinding bind(View rootView) {
    // Each lookup first stores its id in id, so a break leaves id pointing at the absent view. A
    // view that exists but has another type fails at the cast rather than here.
    int id;
    missingId: {
      id = R.id.shelf_book_delete;
      ImageView shelfBookDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shelfBookDelete == null) {
        break missingId;
      }

      id = R.id.shelf_book_downloading;
      TextView shelfBookDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shelfBookDownloading == null) {
        break missingId;
      }

      id = R.id.shelf_book_local;
      ImageView shelfBookLocal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shelfBookLocal == null) {
        break missingId;
      }

      id = R.id.shelf_book_name;
      TextView shelfBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shelfBookName == null) {
        break missingId;
      }

      id = R.id.shelf_book_skeleton_mask;
      // The skeleton mask is typed as plain View, so no cast is applied and any view type
      // satisfies this id.
      View shelfBookSkeletonMask = ViewBindings.findChildViewById(rootView, id);
      if (shelfBookSkeletonMask == null) {
        break missingId;
      }

      id = R.id.shelf_books_img;
      RatioImageView shelfBooksImg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (shelfBooksImg == null) {
        break missingId;
      }

      return new ItemShelfBookBinding((RelativeLayout) rootView, shelfBookDelete,
          shelfBookDownloading, shelfBookLocal, shelfBookName, shelfBookSkeletonMask, shelfBooksImg);
    }
    // Builds the message from the resource name of the id that was not found. The null return is
    // reached only if ThrowHelper.throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
