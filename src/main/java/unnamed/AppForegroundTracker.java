/*
 * Counts started activities to detect when the whole app moves between foreground and background.
 * It signals the shared gate and, for a logged-in user with server sync on, records the event. A
 * start that lifts the count from zero marks a return to foreground, or a cold start if the app
 * was never in the foreground. The stop that brings the count to zero marks a move to background,
 * unless the activity is only being recreated for a configuration change.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

	public int startedCount;
	public boolean isInForeground;
	/**
	 * Set when the last stopped activity was changing configuration, so the next start counts as a
	 * recreation rather than a return to foreground.
	 */
	public boolean changingConfigurations;

	@Override
	public final void onActivityCreated(Activity p0, Bundle p1) { }

	@Override
	public final void onActivityDestroyed(Activity p0) { }

	@Override
	public final void onActivityPaused(Activity p0) { }

	@Override
	public final void onActivityResumed(Activity p0) { }

	@Override
	public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {}

	@Override
	public final void onActivityStarted(Activity p0) {
		startedCount++;
		// Only the 0-to-1 transition matters; further starts while another activity is visible do
		// nothing.
		if (startedCount == 1) {
			// A start right after a configuration change matches neither branch, so it only clears
			// the flag below and signals nothing.
			if (isInForeground && !changingConfigurations) {
				SignalGate signalGate = AppSignalHolder.coordinator;
				signalGate.acquire("App 回到前景");
				if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
					RxCacheUtils.record("App 回到前景");
				}
			} else if (!isInForeground && AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
				RxCacheUtils.record("冷啟動");
			}
			isInForeground = true;
			changingConfigurations = false;
		}
	}

	@Override
	public final void onActivityStopped(Activity p0) {
		int count = startedCount;
		// Guarded so an unmatched stop cannot push the count below zero.
		if (count > 0) {
			count--;
			startedCount = count;
		}
		if (startedCount == 0) {
			if (p0.isChangingConfigurations()) {
				changingConfigurations = true;
				return;
			}
			SignalGate gate = AppSignalHolder.coordinator;
			gate.acquire("App 切到背景");
			if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
				RxCacheUtils.record("App 切到背景");
			}
		}
	}
}
