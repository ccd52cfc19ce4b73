package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Mode of the sheet screen (custom or complete flow). */
public enum ScreenMode {
    Custom,
    Complete;

    /** The sheet screen for a state in a mode; nothing in the tree shows what it draws, so it draws nothing. */
    public static void sheetScreen(Object state, ScreenMode mode, Modifier modifier, ScreenScaffold scaffold, Composer composer, int changed) {
    }
}
