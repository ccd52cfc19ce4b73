/*
 * Wraps the range's function so that it respects the range's bounds. Mode 0 clamps the output, and
 * any other mode clamps the input before inverting it.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeClampedFunction implements TimestampProvider {
	public final int mode;
	public final RangeSource source;

	public RangeClampedFunction(RangeSource range, int mode) {
		this.mode = mode;
		this.source = range;
	}

	@Override
	public final double apply(double value) {
		switch (mode) {
			case 0: {
				RangeSource range = this.source;
				return RangesKt.coerceIn(
					range.function.apply(value),
					range.minValue, range.maxValue
				);
			}
			// With minValue 0 and maxValue 1, an input of 1.5 becomes inverse.apply(1.0).
			default: {
				RangeSource range = this.source;
				return range.inverse.apply(
					RangesKt.coerceIn(value, range.minValue, range.maxValue)
				);
			}
		}
	}
}
