package unnamed;

import android.view.View;

import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.ArrayList;

import tw.org.ralvomex.app.R;

/**
 * Cart screen clicks: kind 0 selects all rows (or none when all are selected); kind 1 opens the
 * invoice sheet for the selected books, whose choice DispatchHandler.onInvoiceSelected takes to the
 * pay-method dialog (as BookDetailClickListener does for one book).
 */
public final class CartClickListener implements View.OnClickListener {
    public final ShoppingCartActivity activity;
    public final int kind;

    public CartClickListener(ShoppingCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CartAdapter adapter = activity.cartAdapter;
        if (adapter == null) {
            return;
        }
        if (kind == 0) {
            boolean all = !adapter.items.isEmpty() && adapter.cartBooks().size() == adapter.items.size();
            for (BeanCartBook item : adapter.items) {
                item.isSelected = !all;
            }
            adapter.notifyDataSetChanged();
            activity.updateSelectionState();
            return;
        }
        ArrayList<BeanCartBook> selected = adapter.cartBooks();
        if (selected.isEmpty()) {
            activity.toastShort(R.string.cart_select_none_tip);
            return;
        }
        InvoiceDialog invoiceDialog = new InvoiceDialog(activity);
        invoiceDialog.presenter = new DispatchHandler((Object) activity, 3);
        invoiceDialog.bottomSheet.show();
    }
}
