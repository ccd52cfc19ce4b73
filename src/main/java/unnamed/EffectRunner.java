package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Runs a LaunchedEffect keyed on key. */
public final class EffectRunner {
    private EffectRunner() {
    }

    /** Runs effect after every successful recomposition (SideEffect). */
    public static void sideEffect(Object effect, Composer composer) {
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer, 0);
    }

    public static void launchedEffect(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
