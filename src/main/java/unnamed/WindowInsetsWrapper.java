/*
 * Base window-insets wrapper. It holds one snapshot, most of its queries return empty or fixed
 * values, and its setters do nothing. CONSUMED is built once at class load with the newest builder
 * that the running API level allows. equals and hashCode compare the same five queried values, so
 * subclasses that override those getters get matching equality. The held insets field is not part
 * of that comparison.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

public class WindowInsetsWrapper {
	public static final WindowInsetsSnapshot CONSUMED;
	public final WindowInsetsSnapshot insets;

	static {
		final int APPLY_COMPAT_LIMIT_34  = 34;
		final int APPLY_COMPAT_LIMIT_31 = 31;
		final int APPLY_COMPAT_LIMIT_30 = 30;
		final int APPLY_COMPAT_LIMIT_29 = 29;

		// SDK_INT is read at class load, so the chosen builder is fixed for the life of the
		// process.
		final int sdkInt = Build.VERSION.SDK_INT;
		// Newest builder supported by the running API level
		CONSUMED = (sdkInt >= APPLY_COMPAT_LIMIT_34 ? new WindowInsetsApi34()
				: sdkInt >= APPLY_COMPAT_LIMIT_31 ? new WindowInsetsApi31()
				: sdkInt >= APPLY_COMPAT_LIMIT_30 ? new WindowInsetsApi30()
				: sdkInt >= APPLY_COMPAT_LIMIT_29 ? new WindowInsetsApi29()
				: new WindowInsetsApiBase())
			.build()
			.impl.getInsets()
			.impl.getRootWindowInsets()
			.impl.getStableInsets();
	}

	public WindowInsetsWrapper(WindowInsetsSnapshot window) {
		this.insets = window;
	}

	public WindowInsetsSnapshot getInsets() {
		return insets;
	}

	public WindowInsetsSnapshot getRootWindowInsets() {
		return insets;
	}

	public WindowInsetsSnapshot getStableInsets() {
		return insets;
	}

	public void attachToView(View view) {
	}

	public void setConsumedInsets(WindowInsetsSnapshot consumed) {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A subclass instance can equal a base instance when all five compared values match.
		if (!(o instanceof WindowInsetsWrapper)) {
			return false;
		}
		WindowInsetsWrapper that = (WindowInsetsWrapper) o;
		return isConsumed() == that.isConsumed()
			&& isRound() == that.isRound()
			&& Objects.equals(getSafeInsetsDefault(), that.getSafeInsetsDefault())
			&& Objects.equals(getTappableInsets(), that.getTappableInsets())
			&& Objects.equals(getDisplayCutout(), that.getDisplayCutout());
	}

	public DisplayCutoutCompat getDisplayCutout() {
		return null;
	}

	public Insets getInsetsForType(int typeMask) {
		return Insets.NONE;
	}

	public Insets getMaxImeInsets(int typeMask) {
		// Only a typeMask with the 8 bit set reaches failWithMessage, and null is returned
		// afterwards. Every other mask yields Insets.NONE.
		if ((typeMask & 8) == 0) {
			return Insets.NONE;
		}
		LogConsumerFunction.failWithMessage("Unable to query the maximum insets for IME");
		return null;
	}

	@Override
	public int hashCode() {
		// These must stay the same five values that equals compares, or equal objects could hash
		// differently.
		return Objects.hash(
			isConsumed(),
			isRound(),
			getSafeInsetsDefault(),
			getTappableInsets(),
			getDisplayCutout());
	}

	/**
	 * getSystemInsets, getMandatorySystemGestureInsets and getSafeInsets all delegate here.
	 * Overriding getSafeInsetsDefault alone therefore changes all three, as well as equality and
	 * hashing.
	 */
	public Insets getSystemInsets() {
		return getSafeInsetsDefault();
	}

	public Insets getTappableInsets() {
		return Insets.NONE;
	}

	public Insets getMandatorySystemGestureInsets() {
		return getSafeInsetsDefault();
	}

	public Insets getSafeInsetsDefault() {
		return Insets.NONE;
	}

	public Insets getSafeInsets() {
		return getSafeInsetsDefault();
	}

	/**
	 * Any offsets, including all zeros, return the shared CONSUMED snapshot and not a shifted
	 * copy.
	 */
	public WindowInsetsSnapshot inset(int left, int top, int right, int bottom) {
		return CONSUMED;
	}

	public boolean isRound() {
		return false;
	}

	public boolean isConsumed() {
		return false;
	}

	/**
	 * Every type is reported as visible, whatever the setVisibilityFlags calls were.
	 */
	public boolean isVisibleForType(int type) {
		return true;
	}

	public void setSystemWindowInsets(Insets[] typeInsetsMap) {
	}

	public void setStableInsets(Insets stableInsets) {
	}

	public void setRootInsets(WindowInsetsSnapshot rootInsets) {
	}

	public void setSafeInsets(Insets safeInsets) {
	}

	public void setVisibilityFlags(int visible) {
	}

}
