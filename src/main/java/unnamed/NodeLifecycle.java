package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;

import io.reactivex.rxjava3.functions.Consumer;

/** Error end of the cart's pending-payment countdown (kind 0): only logged. */
public final class NodeLifecycle implements Consumer<Throwable> {
    public final ShoppingCartActivity activity;
    public final int kind;

    public NodeLifecycle(ShoppingCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[CART] 倒數失敗: ").append(error.getMessage());
    }
}
