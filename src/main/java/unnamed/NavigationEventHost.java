/*
 * Implemented by objects that can supply a NavigationEventDispatcher.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

public interface NavigationEventHost {
   NavigationEventDispatcher getNavigationEventDispatcher();
}
