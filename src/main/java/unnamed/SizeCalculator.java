/*
 * Computes a long value from an integer rectangle, constraints, layout direction and offset.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface SizeCalculator {
    long calculate(IntRect input, long constraints, LayoutDirection direction, long offset);
}
