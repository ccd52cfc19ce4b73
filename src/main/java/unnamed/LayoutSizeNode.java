/*
 * Layout node whose height is computed by measureFn from the paired inset values, with its four
 * decoder-style calls delegated to AnalyticsTracker. setup has to run before measuring, since it
 * builds output from input and the inherited source, and measuring passes output to measureFn.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class LayoutSizeNode extends LayoutNodeBase implements bz3 {
    public EdgeInsets input;
    public MeasureFunction measureFn;
    public EdgeInsets output;

    @Override
    public final EdgeInsets transformInput(EdgeInsets insets) {
        return insets;
    }

    @Override
    public final void setup() {
        // output is assigned before super.setup and po2.B are called.
        EdgeInsets input = this.input;
        EdgeInsets source = this.source;
        this.output = new BoundPair(input, source);
        super.setup();
        po2.B(this);
    }

    @Override
    public final int a(DecoderBuffer decoderBuffer, DecoderContext decoderContext, int i) {
        return AnalyticsTracker.readData(this, decoderBuffer, decoderContext, i);
    }

    @Override
    public final MenuController c(MeasureScope scope, DecoderContext measurable, long constraints) {
        // measureFn must return a Number; its int value becomes the fixed height.
        int intValue = ((Number) this.measureFn.invoke(this.output, scope)).intValue();
        wj2 emptyMap = wj2.c;
        // A zero result skips measuring the child and lays out a 0 by 0 node with wj2.c as the
        // alignment lines.
        if (intValue == 0) {
            return scope.layout(0, 0, emptyMap, new PlacementBlock(6));
        }
        ct5 placeable = measurable.measure(ConstraintsFactory.create(constraints, 0, 0, intValue, intValue, 3));
        // The placeable's c goes in as the layout width and the computed value as its height.
        return scope.layout(placeable.c, intValue, emptyMap, new PlacementAction(placeable, 1));
    }

    @Override
    public final int d(DecoderBuffer decoderBuffer, DecoderContext decoderContext, int i) {
        return AnalyticsTracker.readSampleData(this, decoderBuffer, decoderContext, i);
    }

    @Override
    public final int e(DecoderBuffer decoderBuffer, DecoderContext decoderContext, int i) {
        return AnalyticsTracker.readFormat(this, decoderBuffer, decoderContext, i);
    }

    @Override
    public final int g(DecoderBuffer decoderBuffer, DecoderContext decoderContext, int i) {
        return AnalyticsTracker.skipSamples(this, decoderBuffer, decoderContext, i);
    }
}
