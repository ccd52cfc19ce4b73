package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

/** Navigator whose state can be read by the app's own navigation helpers. */
public abstract class NavigatorBase extends Navigator<NavDestination> {
    public final NavigatorState navigatorState() {
        return getState();
    }

    public final NavigatorState state() {
        return getState();
    }
}
