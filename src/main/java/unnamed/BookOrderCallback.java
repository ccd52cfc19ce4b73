/*
 * Handles the outcome of a book-order request for a PayMethodDialog, and the follow-up after
 * bought books are removed. With a nonzero type, accept treats its argument as an error: it hides
 * progress, shows a toast and reports "Network error". With type 0 it reads a BeanResponse and
 * reports any failure, or the created order id, through the dialog's order listener. It then
 * dismisses the dialog and starts payment according to payment_channel, which may mean a browser
 * launch, a Stripe activity or no launch at all. apply shows a notice, dismisses the dialog and
 * returns NeverPolicy.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvotix.data.bean.BeanBookOrder;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.pay.StripePayActivity;

import java.util.Objects;

import java.net.URLDecoder;
import java.util.ArrayList;

import tw.org.ralvomex.app.R;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;

public final class BookOrderCallback implements Consumer, Function {
    /**
     * Selects the branch accept takes: 0 expects a BeanResponse, and any other value expects a
     * Throwable.
     */
    public final int type;
    public final PayMethodDialog payMethodDialog;

    public BookOrderCallback(PayMethodDialog payMethodDialog, int type) {
        this.type = type;
        this.payMethodDialog = payMethodDialog;
    }

    @Override
    public void accept(Object data) {
        // In this branch data must be a Throwable, or the cast throws ClassCastException.
        if (this.type != 0) {
            Throwable e = (Throwable) data;
            e.toString();
            this.payMethodDialog.hideProgress();
            AppContext.instance().toastShort(R.string.error_system_unknown);
            OrderResultListener returnParamIntent = this.payMethodDialog.orderListener();
            if (returnParamIntent != null) {
                returnParamIntent.onFailure("Network error");
            }
            return;
        }
        BeanResponse beanResponse = (BeanResponse) data;
        // Read once, up front; it decides the is_cart value appended for channels 9, 6 and 8.
        boolean z = this.payMethodDialog.fromCheckout;
        Objects.toString(beanResponse);
        // Default is_cart text, replaced by "true" only when the dialog came from checkout.
        String str3 = "false";
        // A null response and one with succ false share this path. Only a non-null response with
        // code 100003 skips the toast and passes just the code to the listener.
        if (beanResponse == null || !beanResponse.succ) {
            this.payMethodDialog.hideProgress();
            if (beanResponse != null) {
                if (beanResponse.code == 100003) {
                    OrderResultListener returnParamIntent2 = this.payMethodDialog.orderListener();
                    if (returnParamIntent2 != null) {
                        returnParamIntent2.onFailureCode(beanResponse.code);
                        return;
                    }
                    return;
                }
            }
            // Falls back to the generic unknown-error text when there is no response or its msg is
            // empty, so the toast and onFailure receive the same string.
            String error = (beanResponse == null || TextUtils.isEmpty(beanResponse.msg)) ? AppContext.instance().getString(R.string.error_system_unknown) : beanResponse.msg;
            AppContext.instance().toastShort(error);
            OrderResultListener returnParamIntent3 = this.payMethodDialog.orderListener();
            if (returnParamIntent3 != null) {
                returnParamIntent3.onFailure(error);
                return;
            }
            return;
        }
        // succ is true at this point, but data can still be null, which is reported as a server
        // info error.
        BeanBookOrder beanBookOrderData = (BeanBookOrder) beanResponse.data;
        if (beanBookOrderData == null) {
            this.payMethodDialog.hideProgress();
            AppContext.instance().toastShort((int) R.string.error_create_order_failed);
            OrderResultListener returnParamIntent4 = this.payMethodDialog.orderListener();
            if (returnParamIntent4 != null) {
                returnParamIntent4.onFailure("Server info is incorrect");
                return;
            }
            return;
        }
        // The listener hears about the created order before the context checks, so onOrderCreated
        // can be followed by onError when the context is gone or the activity is finishing.
        OrderResultListener returnParamIntent5 = this.payMethodDialog.orderListener();
        if (returnParamIntent5 != null) {
            returnParamIntent5.onOrderCreated(beanBookOrderData.order_id);
        }
        // A null from the reference means the context has already been released. If the context is
        // not an Activity, the cast below throws.
        Context mContext = (Context) this.payMethodDialog.contextRef.get();
        if (mContext == null) {
            this.payMethodDialog.hideProgress();
            OrderResultListener returnParamIntent6 = this.payMethodDialog.orderListener();
            if (returnParamIntent6 != null) {
                returnParamIntent6.onError("Context is null");
                return;
            }
            return;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing()) {
            this.payMethodDialog.hideProgress();
            OrderResultListener returnParamIntent7 = this.payMethodDialog.orderListener();
            if (returnParamIntent7 != null) {
                returnParamIntent7.onError("Activity is finishing");
                return;
            }
            return;
        }
        this.payMethodDialog.hideProgress();
        // A failure to dismiss is caught, so the payment step below still runs.
        try {
            this.payMethodDialog.dialog.dismiss();
        } catch (Exception e2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error dismissing dialog: ");
            sb.append(e2.getMessage());
        }
        // payment_channel is compared as text with "1", "2", "3", "5", "9", "6" and "8", ignoring
        // case. Channel 1 returns without launching anything, and an unmatched channel ends with
        // the dialog already dismissed.
        if (String.valueOf(1).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            String sign = beanBookOrderData.sign;
            return;
        }
        if (String.valueOf(2).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            URLDecoder.decode(beanBookOrderData.sign);
        } else if (String.valueOf(3).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            // Channel 3 opens sign exactly as received.
            this.payMethodDialog.launchChrome(activity, beanBookOrderData.sign);
        } else if (String.valueOf(5).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            // Channel 5 passes sign to StripePayActivity as the client secret, along with the
            // order id and the dialog's order ids. The activity's result arrives under request
            // code 10000.
            String orderId = beanBookOrderData.order_id;
            String strCls = StripePayActivity.class.getName();
            String stripePaymentClientSecret = beanBookOrderData.sign;
            ArrayList orderIds = this.payMethodDialog.orderIds;
            ArrayList ids = new ArrayList<>();
            // The Intent gets its own list rather than the dialog's orderIds list.
            ids.addAll(orderIds);
            try {
                Intent intent = new Intent(activity, Class.forName(strCls));
                intent.putExtra("STRIPE_PARAM_CLIENT_SECRET", stripePaymentClientSecret);
                intent.putExtra("STRIPE_PARAM_ORDER_ID", orderId);
                intent.putExtra("STRIPE_PARAM_IDS", ids);
                activity.startActivityForResult(intent, 10000);
            } catch (ClassNotFoundException e3) {
                e3.printStackTrace();
            }
        } else if (String.valueOf(9).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            // Channels 9, 6 and 8 build the same URL tail. For example, with sign "x?a=1" and the
            // dialog opened from checkout, channel 9 opens "x?a=1&is_cart=true&channel_id=9".
            StringBuilder sb2 = new StringBuilder();
            sb2.append(beanBookOrderData.sign);
            sb2.append("&is_cart=");
            if (z) {
                str3 = "true";
            }
            sb2.append(str3);
            sb2.append("&channel_id=9");
            this.payMethodDialog.launchChrome(activity, sb2.toString());
        } else if (String.valueOf(6).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(beanBookOrderData.sign);
            sb3.append("&is_cart=");
            if (z) {
                str3 = "true";
            }
            sb3.append(str3);
            sb3.append("&channel_id=6");
            this.payMethodDialog.launchChrome(activity, sb3.toString());
        } else if (String.valueOf(8).equalsIgnoreCase(((BeanBookOrder) beanResponse.data).payment_channel)) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(beanBookOrderData.sign);
            sb4.append("&is_cart=");
            if (z) {
                str3 = "true";
            }
            sb4.append(str3);
            sb4.append("&channel_id=8");
            this.payMethodDialog.launchChrome(activity, sb4.toString());
        }
    }

    @Override
    public Object apply(Object obj) {
        // The notice and dismissal happen whatever response arrives. An input that is not a
        // BeanResponse throws at the cast.
        PayMethodDialog payMethodDialog = this.payMethodDialog;
        BeanResponse beanResponse = (BeanResponse) obj;
        AppContext.instance().toastLong(R.string.notify_remove_bought_books);
        payMethodDialog.dismiss();
        return NeverPolicy.INSTANCE;
    }
}
