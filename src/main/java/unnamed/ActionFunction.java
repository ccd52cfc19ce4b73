/*
 * Builds a Kotlin one-argument function whose behavior depends on mode. Modes 0 and 1 apply flag
 * as the enabled state of the payload's callbacks or switch state, then return a FlagResetAction
 * bound to the receiver. Any other mode writes accessibility semantics for a string label and
 * returns Unit. The second constructor always selects mode 2, while the first takes its mode from
 * the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class ActionFunction implements Function1 {
	public final boolean flag;
	public final Object payload;
	public final int mode;

	@Override
	public final Object invoke(Object obj) {
		// Any mode other than 0 or 1 falls to the default branch, which casts the payload to
		// String and the argument to SemanticsPropertyReceiver.
		switch (mode) {
			case 0: {
				NavigationHolder navigationHolder = (NavigationHolder) payload;
				ActionTarget receiver = (ActionTarget) obj;
				((FragmentBackCallback) navigationHolder.fragmentCallback).setEnabled(flag);
				((AdLifecycleListener) navigationHolder.lifecycleListener).setEnabled(flag);
				return new FlagResetAction(receiver, navigationHolder, 0);
			}
			case 1: {
				SwitchState switchState = (SwitchState) payload;
				ActionTarget receiver = (ActionTarget) obj;
				switchState.setEnabled(flag);
				return new FlagResetAction(receiver, switchState, 1);
			}
			default: {
				String str = (String) payload;
				SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
				// When flag is true the node also gets the hidden key with LiveRegionMode(0); the
				// label is set in either case.
				if (flag) {
					KProperty<Object>[] kPropertyArray = ComposeUtils.properties;
					AccessibilityKey<Unit> key = AccessibilityKeys.hidden;
					KProperty<Object> kProperty = kPropertyArray[3];
					semantics.set(key, new LiveRegionMode(0));
				}
				KProperty<Object>[] kPropertyArray = ComposeUtils.properties;
				AccessibilityKey<String> key = AccessibilityKeys.label;
				KProperty<Object> kProperty = kPropertyArray[2];
				semantics.set(key, str);
				ComposeUtils.provide(semantics, new LocalProvider(0));
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * invoke casts payload to NavigationHolder for mode 0 or to SwitchState for mode 1, so the
	 * passed object must match the chosen mode.
	 */
	public ActionFunction(ActivityResultBase activityResultBase, boolean z, int i) {
		this.mode = i;
		this.payload = activityResultBase;
		this.flag = z;
	}


	public ActionFunction(boolean z, String str) {
		this.mode = 2;
		this.flag = z;
		this.payload = str;
	}
}
