package unnamed;

import kotlin.collections.MapsKt;

/**
 * Layout node that measures its child with computed constraints, limited to the incoming
 * constraints when shouldScale() is true.
 */
public abstract class ScalingLayoutModifier extends NodeBase implements bz3 {
    public final int kind;

    public ScalingLayoutModifier(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int a(IntrinsicScope scope, MeasurableNode measurable, int size) {
        // Both kinds give the same result. Intrinsic sizes are passed straight through to the
        // child.
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicHeight(size);
            default:
                return measurable.maxIntrinsicHeight(size);
        }
    }

    public abstract long computeSize(MeasurableNode measurable, long constraints);

    public abstract boolean shouldScale();

    @Override
    public int d(IntrinsicScope scope, MeasurableNode measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicWidth(size);
            default:
                return measurable.maxIntrinsicWidth(size);
        }
    }

    @Override
    public int e(IntrinsicScope scope, MeasurableNode measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicHeight(size);
            default:
                return measurable.minIntrinsicHeight(size);
        }
    }

    @Override
    public int g(IntrinsicScope scope, MeasurableNode measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicWidth(size);
            default:
                return measurable.minIntrinsicWidth(size);
        }
    }

    @Override
    public MenuController c(final MeasureContext context, MeasurableNode measurable, long constraints) {
        long computeSize = computeSize(measurable, constraints);
        // Without this step the computed constraints could exceed the incoming ones. With it they
        // are constrained by the incoming constraints.
        if (shouldScale()) {
            computeSize = PaddingFactory.constrain(constraints, computeSize);
        }
        final ct5 placeable = measurable.measure(computeSize);
        // The layout takes the child's measured size and reports no alignment lines.
        return context.layout(placeable.width, placeable.height, MapsKt.INSTANCE, new PlaceAction(placeable, 3));
    }
}
