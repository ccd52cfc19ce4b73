// Text context-menu items for a text classification or remote action; not offered in this build.
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextActions {
    private TextActions() {
    }

    public static Object classificationContent(TextClassification classification, Composer composer) {
        return Unit.INSTANCE;
    }

    public static Object remoteActionContent(RemoteAction action, Composer composer) {
        return Unit.INSTANCE;
    }
}
