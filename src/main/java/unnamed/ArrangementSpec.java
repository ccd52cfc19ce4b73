/*
 * Holds a vertical Compose arrangement in a final field that is set once at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Wraps a vertical arrangement. */
public class ArrangementSpec {
    public final Arrangement.Vertical vertical;

    public ArrangementSpec(Arrangement.Vertical vertical) {
        this.vertical = vertical;
    }
}
