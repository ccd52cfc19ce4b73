package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The sheet's confirmation dialog: shows nothing here (no served public composable for it). */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void show(String title, String message, String confirmLabel, String dismissLabel, boolean destructive,
            Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
    }
}
