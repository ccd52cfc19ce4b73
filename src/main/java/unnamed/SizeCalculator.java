package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface SizeCalculator {
    /**
     * Computes a long result from the input, constraints, text direction and offset.
     */
    long calculate(AnchorBounds input, long constraints, LayoutDirection direction, long offset);
}
