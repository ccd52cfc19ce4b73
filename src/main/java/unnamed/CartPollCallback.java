package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.user.ShoppingCartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Order check of the cart screen: a paid order (succ) starts the purchase; otherwise, and on a
 * failed request, the next poll is scheduled with a longer delay.
 */
public final class CartPollCallback implements Callback<BeanResponse<Object>> {
    public final int pollingCount;
    public final ShoppingCartActivity activity;
    public final String orderId;

    public CartPollCallback(int pollingCount, ShoppingCartActivity activity, String orderId) {
        this.pollingCount = pollingCount;
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<BeanResponse<Object>> call, Response<BeanResponse<Object>> response) {
        BeanResponse<Object> body = response.body();
        if (response.isSuccessful() && body != null && body.succ) {
            activity.runOnUiThread(activity::startPurchase);
        } else {
            ShoppingCartActivity.scheduleRetry(pollingCount + 1, activity, orderId);
        }
    }

    @Override
    public void onFailure(Call<BeanResponse<Object>> call, Throwable t) {
        if (!call.isCanceled()) {
            ShoppingCartActivity.scheduleRetry(pollingCount + 1, activity, orderId);
        }
    }
}
