/*
 * A Runnable that applies one boolean to one of three activities, chosen by kind. Kind 0 shows or
 * hides the bind progress view, and kind 1 sets the add-to-cart button's selected state and label.
 * Any other kind passes the value to the cart's purchase result check.
 */
package unnamed;

import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActBookDetailBinding;

public final class ViewUpdater implements Runnable {

    public final int kind;
    public final BaseDialogActivity target;
    public final boolean visible;

    public ViewUpdater(BaseDialogActivity target, boolean visible, int kind) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        boolean z = visible;
        BaseDialogActivity baseDialogActivity = target;
        switch (i) {
            // 0 and 8 are View.VISIBLE and View.GONE, so false removes the progress view from
            // layout rather than only hiding it.
            case 0:
                ((AccountBindActivity) baseDialogActivity).binding.bindProgress.setVisibility(z ? 0 : 8);
                return;
            case 1:
                // The cast must match the kind: a target of another activity type throws
                // ClassCastException.
                BookDetailActivity bookDetailActivity = (BookDetailActivity) baseDialogActivity;
                bookDetailActivity.binding.bookAddCart.setSelected(z);
                ActBookDetailBinding binding = bookDetailActivity.binding;
                if (z) {
                    binding.bookAddCart.setText(R.string.book_add_cart_done);
                    return;
                } else {
                    binding.bookAddCart.setText(R.string.book_add_cart);
                    return;
                }
            default:
                ShoppingCartActivity shoppingCartActivity = (ShoppingCartActivity) baseDialogActivity;
                int defaultFlag = ShoppingCartActivity.DEFAULT_FLAG;
                shoppingCartActivity.checkPurchaseResult(z);
                return;
        }
    }
}
