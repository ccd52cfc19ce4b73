// Creates platform magnifiers for a view, when the platform supports them.
package unnamed;

import android.view.View;
import androidx.compose.ui.unit.Density;

public interface MagnifierApi {
    boolean isMagnifierSupported();

    MagnifierDelegate createMagnifier(View view, Density density);
}
