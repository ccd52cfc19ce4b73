/*
 * Routes each click on the book detail screen by the kind fixed at construction. Back, opening the
 * book and the repeat-purchase tip act at once. The cart icon, buy and add to cart first need a
 * login token, and without one the user is sent to login. Buy opens an invoice sheet whose
 * presenter is startPayment, which swaps any open pay-method dialog for a new one and registers it
 * on the EventBus. Add to cart enqueues a tracked request and, on success, marks the book as in
 * the cart and posts a view update.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tw.org.ralvomex.app.R;

/**
 * Clicks of the book detail screen: 0 back, 1 cart icon, 2 shelf button (openBook), 3 buy (invoice
 * sheet, then the pay-method dialog), 4 add to cart, 5 buy on a purchased book.
 */
public final class BookDetailClickListener implements View.OnClickListener {
    public final BookDetailActivity activity;
    public final int kind;

    public BookDetailClickListener(BookDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BookDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 2:
                activity.openBook();
                return;
            case 5:
                activity.toastShort(R.string.detail_tip_buy_again);
                return;
            default:
                break;
        }
        // Only kinds 1, 3 and 4 reach this check; kind 3 gets the buy wording, and the cart icon
        // and add to cart get the cart wording.
        if (TextUtils.isEmpty(AppSession.getToken())) {
            activity.toastShort(kind == 3 ? R.string.detail_tip_not_login : R.string.detail_tip_not_login_cart);
            activity.startLogin();
            return;
        }
        if (kind == 1) {
            activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
        } else if (kind == 3) {
            InvoiceDialog invoiceDialog = new InvoiceDialog(activity);
            invoiceDialog.presenter = this::startPayment;
            invoiceDialog.bottomSheet.show();
        } else if (activity.book != null && !activity.binding.bookAddCart.isSelected()) {
            Call<BeanResponse<Object>> call = ApiProvider.instance.service.addToCart(String.valueOf(activity.book.id));
            activity.requests.add(call);
            call.enqueue(new Callback<BeanResponse<Object>>() {
                @Override
                public void onResponse(Call<BeanResponse<Object>> c, Response<BeanResponse<Object>> response) {
                    BeanResponse<Object> body = response.body();
                    if (body != null && body.succ) {
                        activity.book.is_in_cart = true;
                        activity.runOnMain(new ViewUpdater(activity, true, 1));
                    } else if (body != null && !TextUtils.isEmpty(body.msg)) {
                        activity.toastShort(body.msg);
                    }
                }

                @Override
                public void onFailure(Call<BeanResponse<Object>> c, Throwable t) {
                    activity.toastShort(R.string.comm_network_error);
                }
            });
        }
    }

    /** Opens the pay-method dialog for this book with the chosen invoice carrier. */
    public final void startPayment(InvoiceData invoice) {
        BookDetailActivity activity = this.activity;
        // An earlier pay-method dialog is unbound and dismissed first, so only one is open at a
        // time.
        if (activity.loader != null) {
            activity.loader.unbindCustomTabs();
            activity.loader.dismiss();
            activity.loader = null;
        }
        String type = invoice.invoiceType;
        // The carrier is the mobile barcode or the BAN for those two invoice types, and an empty
        // string for any other type.
        String carrier = "mobileBarcode".equals(type) ? invoice.mobileBarcode : "ban".equals(type) ? invoice.ban : "";
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(String.valueOf(activity.book.id));
        ArrayList<Integer> payTypes = new ArrayList<>();
        boolean restrict = false;
        // Without payment types from the app init, the list stays empty and restrict stays false.
        if (AppSession.appInit != null && AppSession.appInit.payments != null) {
            payTypes.addAll(AppSession.appInit.payments);
            restrict = true;
        }
        activity.loader = new PayMethodDialog(activity, orderIds, payTypes, restrict, false, type, carrier);
        activity.orderId = null;
        activity.counter.set(0);
        // Registration is checked first because EventBus throws when the same subscriber is
        // registered twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(activity.loader)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(activity.loader);
        }
        activity.loader.callback = new InvoiceResultCallback(activity);
        activity.loader.dialog.show();
    }
}
