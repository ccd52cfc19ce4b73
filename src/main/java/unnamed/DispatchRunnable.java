/*
 * Carries out one of many small callbacks, picked by the integer kind fixed at construction, using
 * two untyped arguments that each branch casts to the types it expects. Network callbacks such as
 * LoginCallback3 build an instance holding themselves and the response and hand it to
 * runOnUiThread, so the branches that touch views run there; kind 22 itself posts kind 20 the same
 * way. Other branches feed SDK event buffers, refresh the cached access token, release a scope
 * after running work, or forward to an event bus. Any kind outside 0 to 28 falls to the default
 * branch, which removes a key from an EventDispatcher's bus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.util.Pair;

import com.fenvotix.data.bean.BeanCaptchaTarget;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.BookDetailActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.InternalAppEventsLogger;
import androidx.lifecycle.LifecycleOwner;

import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.util.AsyncExecutor;

import tw.org.ralvomex.app.R;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 each have a case, and every other value reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Typed per kind; for example kind 24 expects a DeviceRemoveCallback here and a retrofit
     * Response in arg2, and a mismatch fails with ClassCastException inside run.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the three values unchecked, so a wrong pairing of kind and arguments only surfaces
     * when run executes.
     */
    public DispatchRunnable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        String message;
        String errorMessage;
        switch (this.kind) {
            // Verification code send failed on the bind screen: the verify button is reset, then
            // the server message is toasted, with reg_verify_send_fail passed as the fallback
            // string resource.
            case 0: {
                BindVerifyCallback bindVerifyCallback = (BindVerifyCallback) this.arg1;
                BeanResponse beanResponse = (BeanResponse) this.arg2;
                AccountBindActivity accountBindActivity = bindVerifyCallback.activity;
                AccountBindActivity.resetVerifyButton(accountBindActivity);
                accountBindActivity.toastShort(ResultUtils.resolveMessage(accountBindActivity, beanResponse, R.string.reg_verify_send_fail));
                return;
            }
            // Same pattern as kind 0 for the forgot-password screen, but arg2 is a retrofit
            // Response whose body, null for a non-2xx reply, is what ResultUtils.resolveMessage
            // receives.
            case 1: {
                ForgotPasswordCallback2 forgotPasswordCallback2 = (ForgotPasswordCallback2) this.arg1;
                Response apiResponseWrapper = (Response) this.arg2;
                AccountForgotPasswordActivity accountForgotPasswordActivity = forgotPasswordCallback2.activity;
                AccountForgotPasswordActivity.resetVerifyButton(accountForgotPasswordActivity);
                accountForgotPasswordActivity.toastShort(ResultUtils.resolveMessage(accountForgotPasswordActivity, (BeanResponse) apiResponseWrapper.body(), R.string.forgot_verify_send_fail));
                return;
            }
            // Identical to kind 1 but reached from ForgotPasswordVerifyCallback; both pass
            // forgot_verify_send_fail as the fallback.
            case 2: {
                ForgotPasswordVerifyCallback forgotPasswordVerifyCallback = (ForgotPasswordVerifyCallback) this.arg1;
                Response apiResponseWrapper2 = (Response) this.arg2;
                AccountForgotPasswordActivity accountForgotPasswordActivity2 = forgotPasswordVerifyCallback.activity;
                AccountForgotPasswordActivity.resetVerifyButton(accountForgotPasswordActivity2);
                accountForgotPasswordActivity2.toastShort(ResultUtils.resolveMessage(accountForgotPasswordActivity2, (BeanResponse) apiResponseWrapper2.body(), R.string.forgot_verify_send_fail));
                return;
            }
            // The SharedHolder's target must be an AccountLoginActivity; the chosen country string
            // is written into its country field.
            case 3: {
                SharedHolder sharedHolder = (SharedHolder) this.arg1;
                String country = (String) this.arg2;
                AccountLoginActivity accountLoginActivity = (AccountLoginActivity) sharedHolder.target;
                accountLoginActivity.binding.regUserCountry.setText(country);
                return;
            }
            // Login succeeded: the LoginEvent is posted to the default EventBus before the
            // activity checks, so subscribers receive it even when the screen is already closing.
            case 4: {
                LoginCallback loginCallback = (LoginCallback) this.arg1;
                BeanLogin beanLogin = (BeanLogin) this.arg2;
                AccountLoginActivity accountLoginActivity2 = loginCallback.activity;
                int unusedZeroFlag = AccountLoginActivity.NONE;
                LoginEvent loginEvent = new LoginEvent();
                String username = beanLogin.username;
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(loginEvent);
                accountLoginActivity2.dismissProgress();
                // A finishing or destroyed activity gets no result and no second finish, so the
                // branch stops once progress is hidden.
                if (accountLoginActivity2.isFinishing() || accountLoginActivity2.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent();
                // The BeanLogin goes under the extra key name and is returned with result code 100
                // to the activity that started this screen.
                intent.putExtra("name", beanLogin);
                accountLoginActivity2.setResult(100, intent);
                accountLoginActivity2.finish();
                return;
            }
            // Kinds 5 and 6 act alike for two login callbacks: hide progress and open the sync
            // dialog with the response data cast to BeanLogin, so data of another type throws
            // ClassCastException.
            case 5: {
                LoginCallback2 loginCallback2 = (LoginCallback2) this.arg1;
                BeanResponse beanResponse2 = (BeanResponse) this.arg2;
                AccountLoginActivity accountLoginActivity3 = loginCallback2.activity;
                int unusedZeroFlag = AccountLoginActivity.NONE;
                accountLoginActivity3.dismissProgress();
                accountLoginActivity3.showSyncDialog((BeanLogin) beanResponse2.data);
                return;
            }
            // Reached from LoginCallback3.onResponse once a login reply is accepted.
            case 6: {
                LoginCallback3 loginCallback3 = (LoginCallback3) this.arg1;
                BeanResponse beanResponse3 = (BeanResponse) this.arg2;
                AccountLoginActivity accountLoginActivity4 = loginCallback3.activity;
                int unusedZeroFlag = AccountLoginActivity.NONE;
                accountLoginActivity4.dismissProgress();
                accountLoginActivity4.showSyncDialog((BeanLogin) beanResponse3.data);
                return;
            }
            // Kinds 7 and 8 both follow the kind 0 pattern on the register screen, reading the
            // possibly null body of a retrofit Response.
            case 7: {
                RegisterResponseCallback registerResponseCallback = (RegisterResponseCallback) this.arg1;
                Response apiResponseWrapper3 = (Response) this.arg2;
                AccountRegisterActivity accountRegisterActivity = registerResponseCallback.activity;
                AccountRegisterActivity.resetVerifyButton(accountRegisterActivity);
                accountRegisterActivity.toastShort(ResultUtils.resolveMessage(accountRegisterActivity, (BeanResponse) apiResponseWrapper3.body(), R.string.reg_verify_send_fail));
                return;
            }
            case 8: {
                AccountRegisterCallback accountRegisterCallback = (AccountRegisterCallback) this.arg1;
                Response apiResponseWrapper4 = (Response) this.arg2;
                AccountRegisterActivity accountRegisterActivity2 = accountRegisterCallback.activity;
                AccountRegisterActivity.resetVerifyButton(accountRegisterActivity2);
                accountRegisterActivity2.toastShort(ResultUtils.resolveMessage(accountRegisterActivity2, (BeanResponse) apiResponseWrapper4.body(), R.string.reg_verify_send_fail));
                return;
            }
            // Delegates to ViewTranslationHelper.applyResponses with the holder and the responses
            // keyed by long.
            case 9: {
                ViewTranslationHelper.applyResponses((TranslationHolder) this.arg1, (LongSparseArray) this.arg2);
                return;
            }
            // Runs the wrapped Runnable and releases the scope in finally, so release happens even
            // when run throws; the exception still propagates to the caller.
            case 10: {
                ReleasableScope releasableScope = (ReleasableScope) this.arg1;
                Runnable runnable = (Runnable) this.arg2;
                try {
                    runnable.run();
                    return;
                } finally {
                    releasableScope.release();
                }
            }
            // Records one app event in the session tracker; nothing happens while SessionTracker
            // is in ErrorReporter.failedObjects, and any throwable is handed to ErrorReporter
            // instead of escaping.
            case 11: {
                AccessTokenAppIdPair sessionKey = (AccessTokenAppIdPair) this.arg1;
                com.facebook.appevents.AppEvent trackedEvent = (com.facebook.appevents.AppEvent) this.arg2;
                Class<SessionTracker> clazz = SessionTracker.class;
                if (ErrorReporter.failedObjects.contains(clazz)) {
                    return;
                }
                try {
                    // getClass on a null key throws NullPointerException, which the catch below
                    // reports.
                    sessionKey.getClass();
                    TaggedHolder taggedHolder = SessionTracker.instance;
                    // Lookup and add happen while holding the shared tracker instance's lock, so
                    // other code locking it cannot interleave with this bucket update.
                    synchronized (taggedHolder) {
                        EventBucket eventBatch = taggedHolder.getOrCreate(sessionKey);
                        if (eventBatch != null) {
                            eventBatch.add(trackedEvent);
                        }
                    }
                    // Unless flushing is explicit-only, a tracker size above 100 triggers
                    // flushSessions(5) at once; size 101 flushes, size 100 does not.
                    if (AppEventsLogger.Companion.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && SessionTracker.instance.size() > 100) {
                        SessionTracker.flushSessions(5);
                    } else if (SessionTracker.pendingFlush == null) {
                        SessionTracker.pendingFlush = SessionTracker.scheduler.schedule(SessionTracker.flushTask, 15L, TimeUnit.SECONDS);
                    }
                    return;
                } catch (final Throwable th) {
                    ErrorReporter.handleThrowable(clazz, th);
                    return;
                }
            }
            // Hands a key and its batch to AnimationUtils2.handleBatch under the same
            // failedObjects guard and throwable reporting as kind 11.
            case 12: {
                AccessTokenAppIdPair sessionKey2 = (AccessTokenAppIdPair) this.arg1;
                EventBatch eventBatch2 = (EventBatch) this.arg2;
                Class<SessionTracker> clazz2 = SessionTracker.class;
                if (ErrorReporter.failedObjects.contains(clazz2)) {
                    return;
                }
                try {
                    AnimationUtils2.handleBatch(sessionKey2, eventBatch2);
                    return;
                } catch (final Throwable th2) {
                    ErrorReporter.handleThrowable(clazz2, th2);
                    return;
                }
            }
            // Buffers events for an integer code only when it is in SampleBuffer.included and not
            // in SampleBuffer.excluded.
            case 13: {
                Integer num = (Integer) this.arg1;
                List events = (List) this.arg2;
                // A null events list throws NullPointerException here, before any buffer change.
                events.getClass();
                if (CollectionsKt.contains(SampleBuffer.excluded, num) || !CollectionsKt.contains(SampleBuffer.included, num)) {
                    return;
                }
                // Every sixth accepted call clears: starting from flushCount 0, five calls prepend
                // and raise it to 5, then the next call empties the buffer, resets the count and
                // drops its own events.
                if (SampleBuffer.flushCount >= 5) {
                    SampleBuffer.buffer().clear();
                    SampleBuffer.flushCount = 0;
                } else {
                    // New events go to the front, ahead of earlier ones.
                    SampleBuffer.buffer().addAll(0, events);
                    SampleBuffer.flushCount++;
                }
                return;
            }
            // Detects which of eleven optional libraries are on the classpath and logs
            // fb_sdk_initialize only when that set differs from the one stored before.
            case 14: {
                Context context = (Context) this.arg1;
                InternalAppEventsLogger appEventsLogger = (InternalAppEventsLogger) this.arg2;
                Bundle bundle = new Bundle();
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // The bound of 11 matches both arrays; index i pairs classNames[i] with
                // flagKeys[i] and with bit i of the mask.
                for (int index = 0; index < 11; index++) {
                    String className = classNames[index];
                    String flagKey = flagKeys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(flagKey, 1);
                        // Example: if only the first and third classes load, the bundle holds
                        // core_lib_included and share_lib_included as 1 and bitmask is 1 | 4 = 5;
                        // missing classes add nothing.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                // Mode 0 opens the preferences file as private to the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // A missing kitsBitmask reads as 0, so if no class is found on the first run the
                // masks match and nothing is stored or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    appEventsLogger.logEventImplicitly("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            }
            // Forwards arg1, the name lambda$execute$0 and the AsyncExecutor task to
            // PrivateAccess.call.
            case 15: {
                PrivateAccess.call(this.arg1, "lambda$execute$0", (AsyncExecutor.RunnableEx) this.arg2);
                return;
            }
            // Updates the add-to-shelf button from download progress, read as a fraction where 1.0
            // means complete.
            case 16: {
                BookDetailActivity bookDetailActivity = (BookDetailActivity) this.arg1;
                DownloadProgress downloadProgress = (DownloadProgress) this.arg2;
                int defaultValue = BookDetailActivity.defaultValue;
                // At or above 1.0 the button becomes selected and shows the done text.
                if (downloadProgress.progress >= 1.0d) {
                    bookDetailActivity.binding.bookAddShelf.setSelected(true);
                    bookDetailActivity.binding.bookAddShelf.setText(R.string.book_state_done);
                    return;
                } else {
                    // Below 1.0 the fraction is scaled and truncated to a whole percent, so 0.456
                    // shows 45 in the format string.
                    bookDetailActivity.binding.bookAddShelf.setText(String.format(bookDetailActivity.getResources().getString(R.string.comm_download_ratio_format), new Object[]{Integer.valueOf((int) (downloadProgress.progress * 100.0d))}));
                    return;
                }
            }
            // Logs a named event with parameters through a fresh AppEventsLogger on the SDK
            // application context; skipped while DeferredEventLogger is in failedObjects, and
            // throwables are reported rather than thrown.
            case 17: {
                String eventName = (String) this.arg1;
                Bundle parameters = (Bundle) this.arg2;
                if (ErrorReporter.failedObjects.contains(DeferredEventLogger.class)) {
                    return;
                }
                try {
                    Context context = FacebookSdk.getApplicationContext();
                    AppEventsLogger.Companion.newLogger(context).logEvent(eventName, parameters);
                } catch (Throwable th) {
                    ErrorReporter.handleThrowable(DeferredEventLogger.class, th);
                }
                return;
            }
            // Registers on the owner's lifecycle a LifecycleObserverAdapter built with first
            // argument 0, the target and the owner.
            case 18: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.arg1;
                DisposableTarget disposableTarget = (DisposableTarget) this.arg2;
                lifecycleOwner.getLifecycle().addObserver(new LifecycleObserverAdapter(0, disposableTarget, lifecycleOwner));
                return;
            }
            // Passes arg2 to the applyContainerChanges method on arg1 through PrivateAccess.call.
            case 19: {
                Object effectsController = this.arg1;
                PrivateAccess.call(effectsController, "applyContainerChanges", this.arg2);
                return;
            }
            // Shows a single confirm dialog saying where the captcha went, replacing any dialog
            // already held in pendingRequest.
            case 20: {
                DeviceManageActivity deviceManageActivity = (DeviceManageActivity) this.arg1;
                BeanCaptchaTarget beanCaptchaTarget = (BeanCaptchaTarget) this.arg2;
                SingleConfirmDialog singleConfirmDialog = deviceManageActivity.pendingRequest;
                if (singleConfirmDialog != null) {
                    // An Exception from dismiss is swallowed so the old reference is still cleared
                    // and the new dialog still appears.
                    try {
                        singleConfirmDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    deviceManageActivity.pendingRequest = null;
                }
                // Only a type exactly equal to sms picks the SMS text; any other value, null
                // included, gets the email text, with target filled into the format.
                if ("sms".equals(beanCaptchaTarget.type)) {
                    message = deviceManageActivity.getString(R.string.device_captcha_sent_sms, new Object[]{beanCaptchaTarget.target});
                } else {
                    message = deviceManageActivity.getString(R.string.device_captcha_sent_email, new Object[]{beanCaptchaTarget.target});
                }
                SingleConfirmDialog singleConfirmDialog2 = new SingleConfirmDialog(deviceManageActivity);
                deviceManageActivity.pendingRequest = singleConfirmDialog2;
                singleConfirmDialog2.dialog.widthRatio = 0.8f;
                singleConfirmDialog2.setMessage(message);
                SingleConfirmDialog singleConfirmDialog3 = deviceManageActivity.pendingRequest;
                // The listener is a BookActionTask built with the activity and 2, attached before
                // show.
                singleConfirmDialog3.listener = new BookActionTask(deviceManageActivity, 2);
                singleConfirmDialog3.show();
                return;
            }
            // Device list reply: the loading view is hidden first (8 is View.GONE), then either
            // the list or the empty view is shown (0 is View.VISIBLE).
            case 21: {
                DeviceListCallback deviceListCallback = (DeviceListCallback) this.arg1;
                Response apiResponseWrapper5 = (Response) this.arg2;
                DeviceManageActivity deviceManageActivity2 = deviceListCallback.activity;
                deviceManageActivity2.loadingView.setVisibility(8);
                Object body = apiResponseWrapper5.body();
                // The list path needs a non-null body, succ true and non-null data; every other
                // case drops through to the shared failure handling below.
                if (body != null) {
                    BeanResponse beanResponse4 = (BeanResponse) body;
                    if (beanResponse4.succ) {
                        Object data = beanResponse4.data;
                        if (data != null) {
                            List list = (List) data;
                            list.size();
                            // An empty list shows the empty view in place of the list.
                            if (list.isEmpty()) {
                                deviceManageActivity2.emptyView.setVisibility(0);
                                deviceManageActivity2.deviceList.setVisibility(8);
                                return;
                            } else {
                                deviceManageActivity2.emptyView.setVisibility(8);
                                deviceManageActivity2.deviceList.setVisibility(0);
                                DeviceAdapter deviceAdapter = deviceManageActivity2.deviceAdapter;
                                // The adapter takes the list object itself, then
                                // notifyDataSetChanged redraws every row.
                                deviceAdapter.items = list;
                                deviceAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                // The server msg is used when a body exists, else error_system_unknown; it is
                // logged with a prefix and the empty view is shown, but no toast appears here.
                if (body != null) {
                    errorMessage = ((BeanResponse) body).msg;
                } else {
                    errorMessage = deviceManageActivity2.getString(R.string.error_system_unknown);
                }
                ErrorFactory.logWithPrefix("取得裝置列表失敗: ", errorMessage);
                deviceManageActivity2.emptyView.setVisibility(0);
                deviceManageActivity2.deviceList.setVisibility(8);
                return;
            }
            // Captcha send reply: success with data swaps the device list for the captcha form and
            // fills in where the code was sent.
            case 22: {
                CaptchaCallback deviceCaptchaCallback = (CaptchaCallback) this.arg1;
                Response apiResponseWrapper6 = (Response) this.arg2;
                DeviceManageActivity deviceManageActivity3 = deviceCaptchaCallback.activity;
                Object body = apiResponseWrapper6.body();
                if (body != null) {
                    BeanResponse beanResponse5 = (BeanResponse) body;
                    if (beanResponse5.succ) {
                        Object data = beanResponse5.data;
                        if (data != null) {
                            BeanCaptchaTarget beanCaptchaTarget2 = (BeanCaptchaTarget) data;
                            deviceManageActivity3.deviceList.setVisibility(8);
                            deviceManageActivity3.captchaLayout.setVisibility(0);
                            if ("sms".equals(beanCaptchaTarget2.type)) {
                                deviceManageActivity3.captchaMessage.setText(deviceManageActivity3.getString(R.string.device_captcha_sent_sms, new Object[]{beanCaptchaTarget2.target}));
                            } else {
                                deviceManageActivity3.captchaMessage.setText(deviceManageActivity3.getString(R.string.device_captcha_sent_email, new Object[]{beanCaptchaTarget2.target}));
                            }
                            deviceManageActivity3.captchaInput.setText("");
                            // Clears the input, then queues kind 20 to show the confirm dialog and
                            // a CaptchaHintRunnable built with 20; runOnUiThread keeps them in
                            // that order.
                            deviceManageActivity3.runOnUiThread(new DispatchRunnable(20, deviceManageActivity3, beanCaptchaTarget2));
                            deviceManageActivity3.runOnUiThread(new CaptchaHintRunnable(deviceManageActivity3, 20));
                            return;
                        }
                    }
                }
                if (body != null) {
                    errorMessage = ((BeanResponse) body).msg;
                } else {
                    errorMessage = deviceManageActivity3.getString(R.string.error_system_unknown);
                }
                ErrorFactory.logWithPrefix("發送驗證碼失敗: ", errorMessage);
                // On failure the send button is restored with background style 6, the resend-ready
                // text and the unselected state, then the message is logged and toasted.
                deviceManageActivity3.setCustomRoundButtonBG(deviceManageActivity3.getCaptchaButton, 6);
                deviceManageActivity3.getCaptchaButton.setText(R.string.device_captcha_resend_ready);
                deviceManageActivity3.getCaptchaButton.setSelected(false);
                deviceManageActivity3.toastShort(errorMessage);
                return;
            }
            // Captcha request failed in transport: the send button is restored as in kind 22's
            // failure path and any running countdown is disposed.
            case 23: {
                CaptchaCallback deviceCaptchaCallback2 = (CaptchaCallback) this.arg1;
                Throwable error = (Throwable) this.arg2;
                DeviceManageActivity deviceManageActivity4 = deviceCaptchaCallback2.activity;
                deviceManageActivity4.setCustomRoundButtonBG(deviceManageActivity4.getCaptchaButton, 6);
                deviceManageActivity4.getCaptchaButton.setText(R.string.device_captcha_resend_ready);
                deviceManageActivity4.getCaptchaButton.setSelected(false);
                SubscriptionHolder subscriptionHolder = deviceManageActivity4.countdownTimer;
                if (subscriptionHolder != null) {
                    subscriptionHolder.dispose();
                }
                // UnknownHostException gets the network error toast; any other throwable gets the
                // generic send failure text.
                if (error instanceof UnknownHostException) {
                    deviceManageActivity4.toastShort(R.string.comm_network_error);
                    return;
                } else {
                    deviceManageActivity4.toastShort(R.string.device_captcha_send_fail);
                    return;
                }
            }
            // Device removal reply: the progress dialog is hidden before any outcome is shown.
            case 24: {
                DeviceRemoveCallback deviceRemoveCallback = (DeviceRemoveCallback) this.arg1;
                Response apiResponseWrapper7 = (Response) this.arg2;
                DeviceManageActivity deviceManageActivity5 = deviceRemoveCallback.activity;
                deviceManageActivity5.hideProgressDialog();
                Object body = apiResponseWrapper7.body();
                // Success needs a non-null body with succ true, after which the list is reloaded
                // through loadDevices.
                if (body != null && ((BeanResponse) body).succ) {
                    deviceManageActivity5.toastShort(deviceManageActivity5.getString(R.string.device_remove_success));
                    deviceManageActivity5.loadDevices();
                    return;
                }
                // Failure uses the server msg when a body exists, else error_system_unknown, and
                // both logs and toasts it.
                if (body != null) {
                    errorMessage = ((BeanResponse) body).msg;
                } else {
                    errorMessage = deviceManageActivity5.getString(R.string.error_system_unknown);
                }
                ErrorFactory.logWithPrefix("裝置刪除失敗: ", errorMessage);
                deviceManageActivity5.toastShort(errorMessage);
                return;
            }
            // Device removal failed in transport; the throwable's message, which may be null, is
            // toasted directly.
            case 25: {
                DeviceRemoveCallback deviceRemoveCallback2 = (DeviceRemoveCallback) this.arg1;
                Throwable error = (Throwable) this.arg2;
                ToastHost host = deviceRemoveCallback2.activity;
                host.hideProgressDialog();
                host.toastShort(error.getMessage());
                return;
            }
            // Enqueues the runnable on the RunnableQueue's ArrayDeque, then calls drain;
            // ArrayDeque.offer throws NullPointerException for a null runnable.
            case 26: {
                RunnableQueue runnableQueue = (RunnableQueue) this.arg1;
                Runnable runnable2 = (Runnable) this.arg2;
                if (((ArrayDeque) runnableQueue.queue).offer(runnable2)) {
                    runnableQueue.drain();
                    return;
                } else {
                    LogConsumerFunction.throwIllegalState("cannot enqueue any more runnables");
                    return;
                }
            }
            // Completes a token refresh: each handler first receives its result, then every
            // pending request either replaces the current access token or is dropped, and its
            // in-flight flag is cleared.
            case 27: {
                ArrayList<Pair<RequestHandler, RequestResult>> handlerResults = (ArrayList) this.arg1;
                RequestBatch requestBatch = (RequestBatch) this.arg2;
                for (Pair<RequestHandler, RequestResult> pair : handlerResults) {
                    RequestHandler handler = pair.first;
                    RequestResult result = pair.second;
                    // A null result fails here with NullPointerException before its handler runs,
                    // and the remaining pairs and pending requests are then skipped.
                    result.getClass();
                    handler.handle(result);
                }
                for (PendingRequest next : (ArrayList<PendingRequest>) requestBatch.pendingList) {
                    RefreshKey refreshKey = next.key;
                    AccessToken accessToken = next.token;
                    AtomicBoolean fromRefresh = next.fromRefresh;
                    HashSet<String> requestedPermissions = next.requestedPermissions;
                    HashSet<String> declinedFromRequest = next.declinedFromRequest;
                    Set<String> grantedPermissions = next.grantedPermissions;
                    AtomicBoolean inFlight = (AtomicBoolean) next.owner.inFlight;
                    String tokenString = (String) refreshKey.tokenString;
                    int expiresAtSeconds = refreshKey.expiresAtSeconds;
                    Long dataAccessExpiresAt = (Long) refreshKey.dataAccessExpiresAt;
                    String graphDomain = (String) refreshKey.graphDomain;
                    try {
                        AccessTokenManager tokenCache = AccessTokenManager.Companion.getInstance();
                        // Nothing is replaced when no current token exists.
                        if (tokenCache.getCurrentAccessToken() != null) {
                            AccessToken currentAccessToken = tokenCache.getCurrentAccessToken();
                            // The current user id is compared null-safely with the request's, and
                            // a refresh also needs fromRefresh set, a new token string, or a
                            // non-zero absolute expiry.
                            String currentUserId = currentAccessToken != null ? currentAccessToken.getUserId() : null;
                            // Only refresh when the current token still belongs to the same user
                            if (java.util.Objects.equals(currentUserId, accessToken.getUserId()) && (fromRefresh.get() || tokenString != null || expiresAtSeconds != 0)) {
                                Date expires = accessToken.getExpires();
                                // An absolute expiresAtSeconds wins, else expiresInSeconds counts
                                // from now, else the old expiry stays; expiresInSeconds 3600 gives
                                // now plus 3,600,000 ms, and multiplying by 1000L widens to long
                                // first.
                                if (refreshKey.expiresAtSeconds != 0) {
                                    expires = new Date(refreshKey.expiresAtSeconds * 1000L);
                                } else if (refreshKey.expiresInSeconds != 0) {
                                    expires = new Date(refreshKey.expiresInSeconds * 1000L + new Date().getTime());
                                }
                                Object companion = AccessToken.Companion;
                                // Values the refresh did not return, such as the token string and
                                // graph domain, fall back to the old token's.
                                if (tokenString == null) {
                                    tokenString = accessToken.getToken();
                                }
                                Date lastRefresh = new Date();
                                // dataAccessExpiresAt is in seconds and is turned into
                                // milliseconds; when absent the old token's data access expiry is
                                // kept.
                                Date dataAccessExpiration = dataAccessExpiresAt != null ? new Date(dataAccessExpiresAt.longValue() * 1000L) : accessToken.getDataAccessExpirationTime();
                                if (graphDomain == null) {
                                    graphDomain = accessToken.getGraphDomain();
                                }
                                // Permission, declined and expired sets come from the request only
                                // when fromRefresh is set, otherwise from the old token, and the
                                // last refresh time is now.
                                AccessToken refreshedToken = new AccessToken(tokenString, accessToken.getApplicationId(), accessToken.getUserId(), fromRefresh.get() ? requestedPermissions : accessToken.getPermissions(), fromRefresh.get() ? declinedFromRequest : accessToken.getDeclinedPermissions(), fromRefresh.get() ? grantedPermissions : accessToken.getExpiredPermissions(), accessToken.getSource(), expires, lastRefresh, dataAccessExpiration, graphDomain);
                                tokenCache.setCurrentAccessToken(refreshedToken);
                            }
                        }
                    } finally {
                        // The in-flight flag is cleared in finally, whether the token was
                        // replaced, skipped or an exception escaped.
                        inFlight.set(false);
                    }
                }
                return;
            }
            // Wraps the payload in an EventWrapper and posts it on the dispatcher's bus.
            case 28: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.arg1;
                EventPayload eventPayload = (EventPayload) this.arg2;
                eventDispatcher.bus.post(new EventWrapper(eventPayload));
                return;
            }
            // Every kind not listed above lands here: arg2 is a String key removed from the
            // dispatcher's bus.
            default: {
                EventDispatcher eventDispatcher2 = (EventDispatcher) this.arg1;
                String key = (String) this.arg2;
                eventDispatcher2.bus.remove(key);
            }
        }
    }

    /**
     * Builds a kind 24 instance from a removal callback and its response.
     */
    public DispatchRunnable(DeviceRemoveCallback deviceRemoveCallback, Response apiResponseWrapper, String tag) {
        this.kind = 24;
        this.arg1 = deviceRemoveCallback;
        this.arg2 = apiResponseWrapper;
    }
}
