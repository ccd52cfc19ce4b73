package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * Delegates all four intrinsic measurements to shared helpers. Measurement sizes the layout
 * exactly to the child.
 */
public final class IntrinsicMeasureNode extends Node implements LayoutModifierNode {
    public boolean enabled;
    public float ratioX;
    public float ratioY;

    @Override
    public final int readData(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
        return AnalyticsTracker.readData(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final MenuController readAt(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured once with the incoming constraints, and the layout takes its width
        // and height unchanged.
        Placeable painter = measurable.measure(constraints);
        int width = painter.width;
        int height = painter.height;
        // Placement of the measured child is deferred to this action.
        MultiActionLambda action = new MultiActionLambda(14, this, painter);
        return measureScope.layout(width, height, EmptyMap.EMPTY, action);
    }

    @Override
    public final int readSampleData(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
        return AnalyticsTracker.readSampleData(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final int readFormat(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        return AnalyticsTracker.readFormat(this, intrinsicMeasureScope, intrinsicMeasurable, height);
    }

    @Override
    public final int skipSamples(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        return AnalyticsTracker.skipSamples(this, intrinsicMeasureScope, intrinsicMeasurable, height);
    }

    @Override
    public final boolean isFlexible() {
        // Always reports false.
        return false;
    }
}
