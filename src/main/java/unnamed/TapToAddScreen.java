// A screen of the tap-to-add flow (unavailable in this build).
package unnamed;

import androidx.compose.runtime.Composer;

public interface TapToAddScreen {
    void content(Composer composer, int changed);
}
