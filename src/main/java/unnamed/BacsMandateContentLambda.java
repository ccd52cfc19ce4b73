/*
 * Builds the nested composable content for a BacsMandateConfirmationActivity, with one class
 * serving as five different Function2 bodies picked by the id given at construction. Id 0 wraps id
 * 1 in Filters.withAppearance, using the appearance taken from the activity's args. Id 1 sets up a
 * sheet controller, a launched effect and a Function0 callback, then hands id 2 to
 * AppFinisher.bottomSheet. Id 2 passes ids 3 and 4 to AnimationUtils2.scaffold, id 3 calls
 * SheetHost.topBar, and any other id calls AppUtils.screen. Every id uses the same guard on its
 * flags argument and returns Unit.INSTANCE.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.lang.Object;

public final class BacsMandateContentLambda implements Function2 {
    /**
     * Selects which body invoke runs: ids 0 to 3 each have their own case, and every other value
     * falls to the default, which calls AppUtils.screen.
     */
    public final int id;
    public final BacsMandateConfirmationActivity activity;

    public BacsMandateContentLambda(final BacsMandateConfirmationActivity activity, final int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final int id = this.id;
        final Object empty = SharedValues.EMPTY;
        final Unit instance = Unit.INSTANCE;
        final BacsMandateConfirmationActivity activity = this.activity;
        switch (id) {
            case 0 -> {
                final int flags = (int) flagsArg;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                // The second argument is true unless the low two bits of flags are exactly binary
                // 10. For example, flags 2 gives false, while 0, 1 or 3 give true; when O returns
                // false, the else branch runs instead of the content.
                if (composer.O(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The inner lambda is built with id 1, so the chain continues one level
                    // deeper; each nested composableLambda call in this class uses its own integer
                    // key.
                    Filters.withAppearance(((BacsMandateConfirmationContract.Args) activity.g.getValue()).getAppearance(), ComposeHelpersKt.composableLambda(0x53f380c4, new BacsMandateContentLambda(activity, 1), composer), composer, 0x30);
                } else {
                    tw.org.ralvomex.app.R();
                }
                return instance;
            }
            case 1 -> {
                final int flags = (int) flagsArg;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.O(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final BottomSheetSwipeController sheetController = ComposeDialogs.rememberSheetController(null, composer, 0x3);
                    // Both h calls are joined with a non-short-circuit |, so both always run; if
                    // either returns true, a fresh SuspendTaskLambda is built below.
                    final boolean keysChanged = composer.h(activity) | composer.h(sheetController);
                    Object value;
                    // A new SuspendTaskLambda is made only when L returns the SharedValues.EMPTY
                    // marker or a key check returned true, and only that new one is passed to g0;
                    // otherwise the earlier instance is reused.
                    if ((value = composer.L()) == empty || keysChanged) {
                        value = new SuspendTaskLambda(activity, sheetController, null, 10);
                        composer.g0(value);
                    }
                    // The effect gets sheetController as its last argument, the same value that
                    // keyed the lambda above.
                    KeyEventUtils.launchEffect(composer, (Function2) value, sheetController);
                    final boolean changed = composer.h(activity);
                    Object value2;
                    // The callback for the bottom sheet is keyed only on activity, so a new
                    // sheetController alone does not rebuild it.
                    if ((value2 = composer.L()) == empty || changed) {
                        value2 = new BacsMandateLambda(activity, 3);
                        composer.g0(value2);
                    }
                    AppFinisher.bottomSheet(sheetController, null, 0.0f, (Function0) value2, ComposeHelpersKt.composableLambda(0xc7cca06c, new BacsMandateContentLambda(activity, 2), composer), composer, 0x6008, 0x6);
                } else {
                    tw.org.ralvomex.app.R();
                }
                return instance;
            }
            case 2 -> {
                final int flags = (int) flagsArg;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.O(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Id 3 fills the first slot, and id 4, which lands in the default case, fills
                    // the second.
                    AnimationUtils2.scaffold(ComposeHelpersKt.composableLambda(0x38dce98b, new BacsMandateContentLambda(activity, 3), composer), ComposeHelpersKt.composableLambda(0x0ed998ea, new BacsMandateContentLambda(activity, 4), composer), null, null, composer, 0x36, 0xc);
                } else {
                    tw.org.ralvomex.app.R();
                }
                return instance;
            }
            case 3 -> {
                final int flags = (int) flagsArg;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.O(flags & 0x1, (flags & 0x3) != 0x2)) {
                    Object value3;
                    // The SwitchedSupplier is compared only against EMPTY with no key, so once
                    // stored it is reused on every later pass.
                    if ((value3 = composer.L()) == empty) {
                        value3 = new SwitchedSupplier(12);
                        composer.g0(value3);
                    }
                    // A new SheetState wrapping the reused supplier is built on every pass that
                    // gets this far.
                    final SheetState sheetState = new SheetState((Function0) value3, false, false);
                    final boolean changed = composer.h(activity);
                    Object value4;
                    if ((value4 = composer.L()) == empty || changed) {
                        value4 = new BacsMandateLambda(activity, 1);
                        composer.g0(value4);
                    }
                    SheetHost.topBar(0.0f, 0x1b0, composer, (Function0) value4, sheetState, false, true);
                } else {
                    tw.org.ralvomex.app.R();
                }
                return instance;
            }
            default -> {
                final int flags = (int) flagsArg;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.O(flags & 0x1, (flags & 0x3) != 0x2)) {
                    AppUtils.screen((AddressHandler) activity.h.getValue(), composer, 0);
                } else {
                    tw.org.ralvomex.app.R();
                }
                return instance;
            }
        }
    }
}
