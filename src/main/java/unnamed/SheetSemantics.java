package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Semantics of a bottom sheet: the block is applied to the sheet's modifier (not merged). */
public final class SheetSemantics {
    private SheetSemantics() {
    }

    public static Modifier configure(Modifier modifier, Function1 block) {
        return SemanticsModifierKt.semantics(modifier, false, block);
    }
}
