// A form screen of the embedded payment flow: it draws its content into the given modifier.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public interface FormScreen {
    void content(Modifier modifier, Composer composer, int changed);
}
