package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Top-level content of a sign-up screen: a full-width column that scrolls vertically, with 20 dp
 * side padding and its children centred horizontally.
 */
public final class Dialog {
    private Dialog() {
    }

    public static void content(Modifier modifier, Function3 content, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Modifier scrolling = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(base, 1.0f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        FormLayout.column(ComposeBridge.paddingHV(scrolling, 20f, 0f), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
