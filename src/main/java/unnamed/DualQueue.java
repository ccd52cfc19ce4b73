/*
 * Holds two empty MutableVector instances, each starting with room for 16 items before it must
 * grow.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class DualQueue {
    public final MutableVector primaryQueue = new MutableVector(new Object[16], 0);
    public final MutableVector secondaryQueue = new MutableVector(new Object[16], 0);
}
