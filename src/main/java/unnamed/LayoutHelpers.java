package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Padding modifiers, the sheet's primary button and the scrollable list. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Padding in dp on each side (start, top, end, bottom); defaults is the defaulted-argument mask. */
    public static Modifier paddingFrom(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeBridge.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier withPadding(Modifier modifier, PaddingSpec padding) {
        return PaddingKt.padding(modifier, padding.values);
    }

    /** The sheet's primary button: shows nothing here (no served public composable for it). */
    public static void primaryButton(String label, boolean enabled, Function0 onClick, Modifier modifier,
            boolean locked, boolean processing, boolean confirmed, Object onProcessingCompleted, Composer composer,
            int changed, int defaults) {
    }

    /** A lazy column with the given arrangement, alignment, fling behavior, state, padding and overscroll. */
    public static void scrollableList(int changed, int changed1, ArrangementSpec arrangement, AlignmentSpec alignment,
            Composer composer, ScrollBehavior behavior, ScrollState state, Modifier modifier, OverscrollSpec overscroll,
            PaddingSpec contentPadding, Function1 content, boolean enabled) {
        LazyDslKt.LazyColumn(modifier, state.list, contentPadding.values, false, arrangement.vertical,
                alignment.horizontal, behavior.fling, enabled, overscroll == null ? null : overscroll.effect, content,
                composer, 0, 0);
    }
}
