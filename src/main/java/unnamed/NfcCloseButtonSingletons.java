package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable singletons of the NFC close button: the close icon drawn inside the button. */
public final class NfcCloseButtonSingletons {
    private NfcCloseButtonSingletons() {
    }

    /** A close icon, NfcCloseButtonKt.IconSize across, tinted with the current content colour. */
    public static final Function2 closeIcon = new Function2() {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            IconComposables.icon(VectorPainterKt.rememberVectorPainter(CloseKt.getClose(Icons.Filled.INSTANCE), composer, 0),
                    "Close", SizeModifiers.size(EmptyModifier.INSTANCE, NfcCloseButtonKt.IconSize), 0L, composer, 0, 8);
            return Unit.INSTANCE;
        }
    };
}
