/*
 * Adapts binder calls from a Custom Tabs service to a CustomTabsCallback. Each notification with
 * no return value is re-posted to the main looper, so the callback runs on the UI thread in the
 * order the calls were posted. The one call that returns a value runs directly on the calling
 * thread. With a null callback, notifications are dropped and the result call returns null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/** Binder a Custom Tabs service calls back on; it forwards each call to the callback on the main thread. */
public final class TabsCallbackStub extends ICustomTabsCallback.Stub {
    /**
     * Bound to the main looper, so the posted lambdas run on the UI thread whichever binder thread
     * received the call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final CustomTabsCallback callback;

    public TabsCallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        // The lambda keeps the same extras Bundle reference and uses it after this method has
        // returned.
        if (callback != null) handler.post(() -> callback.onNavigationEvent(navigationEvent, extras));
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        if (callback != null) handler.post(() -> callback.extraCallback(callbackName, args));
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Called directly instead of posted, because a posted call could not hand its Bundle back
        // to the caller.
        return callback == null ? null : callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onMessageChannelReady(extras));
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onPostMessage(message, extras));
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onRelationshipValidationResult(relation, origin, result, extras));
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onActivityResized(height, width, extras));
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onWarmupCompleted(extras));
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        if (callback != null) handler.post(() -> callback.onActivityLayout(left, top, right, bottom, state, extras));
    }

    @Override
    public void onMinimized(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onMinimized(extras));
    }

    @Override
    public void onUnminimized(Bundle extras) {
        if (callback != null) handler.post(() -> callback.onUnminimized(extras));
    }
}
