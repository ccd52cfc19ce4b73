/*
 * Sizes a layout node to the minimum or maximum intrinsic measurement of its content, chosen by
 * intrinsicSize. The measured value is used both as computeSize's fixed width and as the answer to
 * the readData and skipSamples queries, and flexible controls shouldScale.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicSizeModifier extends ScalingLayoutModifier {
    public boolean flexible;
    public IntrinsicSize intrinsicSize;

    public IntrinsicSizeModifier(int i) {
        super(i);
    }

    @Override
    public final long computeSize(MeasureScope measureScope, long constraints) {
        // Any value other than IntrinsicSize.Min asks for the maximum intrinsic, using a dimension
        // taken from the incoming constraints.
        int width = this.intrinsicSize == IntrinsicSize.Min ? measureScope.minIntrinsic(ConstraintUtils.toDimension(constraints)) : measureScope.maxIntrinsic(ConstraintUtils.toDimension(constraints));
        // A negative measurement is raised to 0 before it becomes the bounds.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions.fail("width must be >= 0");
        }
        // The same width is passed as both bounds, so the width is fixed, with 0 and
        // Integer.MAX_VALUE as the other pair.
        return PaddingFactory.constrain(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean shouldScale() {
        return this.flexible;
    }

    @Override
    public final int readData(LayoutContext layoutContext, MeasureScope measureScope, int i) {
        // Gives the same min-or-max intrinsic answer as skipSamples for the given size i.
        return this.intrinsicSize == IntrinsicSize.Min ? measureScope.minIntrinsic(i) : measureScope.maxIntrinsic(i);
    }

    @Override
    public final int skipSamples(LayoutContext layoutContext, MeasureScope measureScope, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? measureScope.minIntrinsic(i) : measureScope.maxIntrinsic(i);
    }
}
