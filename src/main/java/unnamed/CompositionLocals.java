package unnamed;

import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Composition locals read by the payment screens: LocalDensity, LocalView and the screen's close action. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Density> DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<View> LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    /** The close action of the NFC scan screen; without a provider it does nothing. */
    public static final ProvidableCompositionLocal<Function0<Unit>> localOnClose =
            CompositionLocalKt.staticCompositionLocalOf(() -> () -> Unit.INSTANCE);

    private CompositionLocals() {
    }
}
