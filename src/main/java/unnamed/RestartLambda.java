/*
 * Stores the arguments of one composable call and replays that call when the block is invoked with
 * the composer as its first argument. Which constructor is used decides which fields are filled,
 * and kind picks the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.stripe.android.customersheet.CustomerSheetViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks, chosen by kind. Kinds 1, 12 and 13 re-run a composable with the arguments it was first called
 * with when its group recomposes (the changed flags with bit 0 forced): 1 = ColorPalette.BorderlessButton,
 * 12 = CompositeAdapter.Content, 13 = AppSession.customerSheet. Kind 15 is the body of a timeout scheduler's restart
 * job; nothing shows what it restarts, so it completes at once.
 */
public final class RestartLambda implements Function2<Object, Object, Unit> {
    /**
     * Selects the branch in invoke; any kind without a case returns Unit without doing anything.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * These are the changed flags of the original call; invoke ORs in bit 0 before
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int changed;
    /**
     * Only the first constructor sets this, and only the kind 1 branch reads it.
     */
    public final int defaults;

    /**
     * Keeps style and content as first and second, which the kind 1 branch casts to ButtonStyle
     * and ComposableLambda.
     */
    public RestartLambda(Object style, Object content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = style;
        this.second = content;
        this.flag = false;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Keeps the boolean in flag and the function in second; the kind 12 branch passes both to
     * Content unchanged.
     */
    public RestartLambda(Object owner, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = 0;
    }

    /**
     * Keeps only the owner; the kind 13 branch casts it to CustomerSheetViewModel.
     */
    public RestartLambda(Object owner, int changed, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = null;
        this.flag = false;
        this.changed = changed;
        this.defaults = 0;
    }

    /**
     * The continuation is not stored, and no branch of invoke reads the owner for the kinds this
     * is used with.
     */
    public RestartLambda(int kind, Object owner, Continuation<?> completion) {
        this.kind = kind;
        this.first = owner;
        this.second = null;
        this.flag = false;
        this.changed = 0;
        this.defaults = 0;
    }

    @Override
    public Unit invoke(Object a, Object b) {
        // The second argument b is never read; the changed flags come from the stored field
        // instead.
        switch (kind) {
            case 1:
                ColorPalette.BorderlessButton((ButtonStyle) first, (ComposableLambda) second, (Composer) a,
                        ComposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 12:
                ((CompositeAdapter) first).Content(flag, (Function1) second, (Composer) a,
                        ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                AppSession.customerSheet((CustomerSheetViewModel) first, (Composer) a,
                        ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
