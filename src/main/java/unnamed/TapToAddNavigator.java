// Navigator of the tap-to-add flow: the current screen.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface TapToAddNavigator {
    StateFlow<TapToAddScreen> getScreen();
}
