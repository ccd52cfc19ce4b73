/*
 * Ties a navigation destination, registered under the given BackStackNavigator, to the composable
 * lambda that renders its entry; it stores nothing else.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;

/** Destination shown by BackStackNavigator; content draws the entry. */
public class ComposeDestination extends NavDestination {
    public final ComposableLambda content;

    public ComposeDestination(BackStackNavigator navigator, ComposableLambda content) {
        // NavDestination takes the name the navigator is registered under, so this destination is
        // matched to that navigator.
        super(navigator);
        this.content = content;
    }
}
