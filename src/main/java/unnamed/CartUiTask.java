package unnamed;

import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * UI step after the server cart delete (BookShareHelper as its retrofit Callback): kind 0 (server
 * removed them) drops every sent row from the cart list; kind 1 (request failed, the selected books
 * were kept as locally deleted) drops the selected rows.
 */
public final class CartUiTask implements Runnable {
    public final BookShareHelper helper;
    public final int kind;

    public CartUiTask(BookShareHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        ShoppingCartActivity activity = (ShoppingCartActivity) helper.secondary;
        List<BeanCartBook> rows = (List<BeanCartBook>) helper.primary;
        if (kind == 1) {
            List<BeanCartBook> selected = new ArrayList<>();
            for (BeanCartBook row : rows) {
                if (row.isSelected) {
                    selected.add(row);
                }
            }
            rows = selected;
        }
        new RemoveBooksTask(10, activity, rows).run();
    }
}
