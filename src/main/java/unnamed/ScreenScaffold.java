package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material Scaffold. The call sites give modifier, top bar, background and content colors and the
 * content; the drawer, snackbar, bottom bar and floating button take their defaults (mask bits).
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void render(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int fabPosition, boolean fabDocked,
            Function3 drawerContent, float drawerElevation, long drawerBackground, long drawerContent2,
            long drawerScrim, long backgroundColor, long contentColor, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeBridge.callStatic(ScaffoldKt.class, "Scaffold-27mzLpw", new Object[]{modifier, scaffoldState, topBar,
                bottomBar, snackbarHost, floatingActionButton, fabPosition, fabDocked, drawerContent, true, null,
                drawerElevation, drawerBackground, drawerContent2, drawerScrim, backgroundColor, contentColor, content,
                composer, changed, changed1, defaults});
    }
}
