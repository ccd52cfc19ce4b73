// Renders a section of a consent pane; consent panes are not part of this build, so nothing is drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.model.ConsentUi;

public final class ConsentSections {
    private ConsentSections() {
    }

    public static void section(ConsentUi.ConsentSection section, Composer composer, int changed) {
    }
}
