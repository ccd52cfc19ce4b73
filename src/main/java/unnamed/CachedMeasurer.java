/*
 * Memoizes one delegated position calculation by keeping the arguments and the result of the
 * latest call. A repeat call with the same first long, layout direction and second long gets the
 * stored result without calling the delegate. The anchor rectangle is not part of that key. Only
 * the newest result is kept, so alternating between two argument sets calls the delegate every
 * time.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CachedMeasurer implements SizeCalculator {
    public final IntOffsetModifier delegate;

    public PositionValue cachedResult;

    public LongValue lastFirstArg;

    public LayoutDirection lastKey;

    public LongValue lastSecondArg;

    public CachedMeasurer(IntOffsetModifier intOffsetModifier) {
        this.delegate = intOffsetModifier;
    }

    // Reuses the last result while all arguments are unchanged.
    @Override
    public final long calculate(IntRect anchorBounds, long firstArg, LayoutDirection textDirection, long secondArg) {
        PositionValue cached = this.cachedResult;
        if (cached != null) {
            LongValue longValue = this.lastFirstArg;
            // A null stored argument, as before the first call, counts as a mismatch. The stored
            // and new values are compared with LongValue.valuesEqual.
            if (longValue != null ? LongValue.valuesEqual(longValue.value, firstArg) : false) {
                if (this.lastKey == textDirection) {
                    LongValue longValue2 = this.lastSecondArg;
                    if (longValue2 != null ? LongValue.valuesEqual(longValue2.value, secondArg) : false) {
                        return cached.value;
                    }
                }
            }
        }
        long result = this.delegate.calculate(anchorBounds, firstArg, textDirection, secondArg);
        // After a miss, all four fields are overwritten together, so the stored arguments always
        // belong to the stored result.
        this.lastFirstArg = new LongValue(firstArg);
        this.lastKey = textDirection;
        this.lastSecondArg = new LongValue(secondArg);
        this.cachedResult = new PositionValue(result);
        return result;
    }
}
