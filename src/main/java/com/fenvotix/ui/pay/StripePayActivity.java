/*
 * Drives a Stripe payment for one order on a dialog-style screen that the back key cannot close.
 * onCreate hands the client secret from the intent to Stripe's next-action flow. Once the screen
 * has paused for the payment page, three things can start a single 3-second poll of the order
 * status: resuming the screen, an "ebook" deep link, or a RequiresAction result.
 * handlePaymentResult turns a final Stripe result into a toast, a sticky PaymentResultEvent and a
 * finish. The customTabLaunched flag is saved across recreation so the payment is not launched
 * twice.
 */
package com.fenvotix.ui.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.StripeIntent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;

import unnamed.ArgumentChecks;
import unnamed.BaseDialogActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import unnamed.ProgressDialogHelper;

import unnamed.PaymentResultCallback;
import unnamed.PaymentResultEvent;
import unnamed.PollCallback;
import unnamed.PollFilter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;


public class StripePayActivity extends BaseDialogActivity {

    /**
     * Holds the STRIPE_PARAM_CLIENT_SECRET extra, which is passed to Stripe as the client secret;
     * when it is null, onCreate closes the screen.
     */
    public String payUrl;
    public String orderId;   // the order the poll checks; a returning deep link replaces the intent that carried it
    public Stripe payHelper;
    public final ProgressDialogHelper loadingDialog = new ProgressDialogHelper("stripe_pay");

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by pollPaymentStatus, so resume, a deep link and RequiresAction together start at most
     * one poll chain while it stays true.
     */
    public boolean polling = false;
    /**
     * Becomes true on the first pause. onResume polls only when it is set, and a recreated screen
     * restored with it true skips launching the payment again.
     */
    public boolean customTabLaunched = false;

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payUrl = getIntent().getStringExtra("STRIPE_PARAM_CLIENT_SECRET");
        orderId = getIntent().getStringExtra("STRIPE_PARAM_ORDER_ID");
        // PaymentConfiguration must already hold a publishable key, or getInstance fails before
        // any payment starts.
        payHelper = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey(), null, false, java.util.Collections.emptySet());

        if (payUrl == null) {
            toastShort(R.string.stripe_pay_input_alipay_tip);
            finish();
            return;
        }

        // A restored screen has already shown the payment page, so it only restores the flag and
        // lets onResume start the status check.
        if (savedInstanceState != null && savedInstanceState.getBoolean("custom_tab_launched", false)) {
            customTabLaunched = true;
        } else {
            initPayment();
            // Any earlier dialog is dismissed first so that only one loading dialog is shown.
            hideLoading();
            loadingDialog.showLoading(getSupportFragmentManager(), R.string.stripe_pay_loading, true);
        }
    }

    private void initPayment() {
        payHelper.handleNextActionForPayment(this, payUrl, null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The payment page now covers this one: the next resume checks the status, and a
        // recreation does not launch the payment again.
        customTabLaunched = true;
    }

    @Override
    public final void onBackPressed() {
        // 禁用返回鍵，不調用 super.onBackPressed()
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops a running poll, so its callbacks cannot reach a destroyed
        // screen.
        disposables.dispose();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return the deep link from now on; the order id
        // survives because onCreate already copied it into a field.
        setIntent(intent);

        // 處理支付結果回調（深度鏈接）
        Uri data = intent.getData();
        if (data != null) {
            final String scheme = data.getScheme();
            // Only the "ebook" scheme starts a check; links with other schemes, or intents without
            // data, are ignored.
            if ("ebook".equals(scheme)) {
                pollPaymentStatus();
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Stripe helper = payHelper;
        PaymentResultCallback callback = new PaymentResultCallback(this);
        // Only results for request code 50000 that carry data are forwarded to Stripe;
        // PaymentResultCallback receives the outcome.
        if (data != null && requestCode == 50000) {
            helper.onPaymentResult(requestCode, data, callback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Custom Tab 返回後自動開始檢查。
        if (customTabLaunched && !polling) {
            pollPaymentStatus();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so onCreate can tell a recreation after the payment page apart from a fresh
        // start.
        outState.putBoolean("custom_tab_launched", customTabLaunched);
    }

    public final void pollPaymentStatus() {
        // Guard against a second chain; every later caller returns here while the flag is set.
        if (polling) return;
        polling = true;
        hideLoading();
        loadingDialog.showLoading(getSupportFragmentManager(), R.string.stripe_pay_checking, true);

        // 每 3 秒查詢一次付款狀態
        Observable ticks = Observable.interval(3000L, 3000L, TimeUnit.MILLISECONDS);
        PollCallback checkStatus = new PollCallback(this, 0);
        // concatMap runs each status check to completion before starting the next, so checks never
        // overlap even if one takes longer than 3 seconds.
        Observable statuses = ticks.concatMap(checkStatus, 2);
        PollFilter filter = new PollFilter(5);
        Observable finished = statuses.filter(filter);
        // take(1) ends the chain, and with it the interval, at the first status that passes the
        // filter; the outcome or error is delivered on the main thread.
        Disposable d = finished.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PollCallback(this, 1), new PollCallback(this, 2));
        disposables.add(d);
    }

    /**
     * Maps a Stripe PaymentIntentResult onto this screen: success and any other final state post a
     * sticky event and close the screen, while RequiresAction keeps it open and polls.
     */
    public static void handlePaymentResult(StripePayActivity activity, PaymentIntentResult paymentIntentResult) {
        StripeIntent.Status status = paymentIntentResult.getIntent().getStatus();
        if (status == StripeIntent.Status.Succeeded) {
            activity.hideLoading();
            activity.toastShort(R.string.stripe_pay_success);
            EventBus.getDefault().postSticky(new PaymentResultEvent(true));
            activity.finish();
        } else if (status == StripeIntent.Status.RequiresAction) {
            // The payment is still pending, so the screen stays open and polls instead of
            // reporting a result.
            activity.pollPaymentStatus();
        } else {
            activity.hideLoading();
            activity.toastShort(R.string.stripe_pay_not_completed);
            EventBus.getDefault().postSticky(new PaymentResultEvent(false));
            activity.finish();  // 支付失敗，關閉頁面
        }
    }

    public final void hideLoading() {
        loadingDialog.dismissDialog();
    }
}
