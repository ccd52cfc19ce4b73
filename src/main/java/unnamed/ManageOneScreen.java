package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A payment-method screen of the sheet; nothing in the tree shows its content, so content draws nothing. */
public final class ManageOneScreen {
    public void content(Modifier modifier, Composer composer, int changed) {
    }
}
