/*
 * Interface with a single getter for a Compose animation Transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public interface ResultSource {
    Transition getResult();
}
