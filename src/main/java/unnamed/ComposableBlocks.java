package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Wraps a content block as a tracked composable lambda under a group key, as compiled compose code does. */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Shows content in a box that scrolls vertically with position when it is a ScrollState; config sets nothing here. */
    public static void scrollContent(Object position, Object config, final Function2 content, Composer composer, int changed) {
        Modifier modifier = position instanceof ScrollState
                ? ScrollKt.verticalScroll(Modifier.Companion, (ScrollState) position, true, null, false)
                : Modifier.Companion;
        BoxKt.Box(modifier, Alignment.Companion.getTopStart(), false, new Function3<Object, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Object scope, Composer c, Integer flags) {
                content.invoke(c, 0);
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }
}
