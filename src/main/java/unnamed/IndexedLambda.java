package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A sheet lambda chosen by kind. With (state, modifier, changed, 13): restarts the form screen. Kinds 14 (top
 * bar) and 15 (add form body) and others draw nothing here.
 */
public final class IndexedLambda implements Function2, kotlin.jvm.functions.Function0 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final int changed;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    /** Kind 19: the initializer of a saved flag state (mutable state holding false). */
    public IndexedLambda(int kind) {
        this(kind, null, null);
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
        return null;
    }

    public IndexedLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 13) {
            AppSession.formScreen((FormScreenState) first, (Modifier) second, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
