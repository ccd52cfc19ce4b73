package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Defaults of a placeable: its measurement constraints start as Constraints() (0..Infinity both ways), packed. */
public final class PlacementDefaults {
    public static final long DEFAULT_BOUNDS = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private PlacementDefaults() {
    }
}
