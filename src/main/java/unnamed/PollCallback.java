package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.pay.StripePayActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import tw.org.ralvomex.app.R;

/**
 * Payment status polling of StripePayActivity: kind 0 maps a tick to the order check
 * (v2/order/check with the page's orderId); kind 1 takes the paid answer (success tip, sticky
 * PaymentResultEvent(true), finish); kind 2 takes a polling error (not-completed tip, event false, finish).
 */
public final class PollCallback implements Function<Object, ObservableSource<BeanResponse<Object>>>, Consumer<Object> {
    public final StripePayActivity activity;
    public final int kind;

    public PollCallback(StripePayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ObservableSource<BeanResponse<Object>> apply(Object tick) {
        return ApiProvider.instance.service.checkOrder(activity.orderId).toObservable();
    }

    @Override
    public void accept(Object value) {
        activity.hideLoading();
        boolean paid = kind == 1;
        activity.toastShort(paid ? R.string.stripe_pay_success : R.string.stripe_pay_not_completed);
        EventBus.getDefault().postSticky(new PaymentResultEvent(paid));
        activity.finish();
    }
}
