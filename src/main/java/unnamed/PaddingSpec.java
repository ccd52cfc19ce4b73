/*
 * Holds one PaddingValues reference, set once at construction and never reassigned.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Wraps layout PaddingValues. */
public final class PaddingSpec {
    public final PaddingValues values;

    public PaddingSpec(PaddingValues values) {
        this.values = values;
    }
}
