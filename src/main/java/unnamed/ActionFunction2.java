/*
 * Bundles two one-argument callbacks in one class, picked by kind. The SizedLayer constructor sets
 * kind 0, which resizes the layer from the draw cache's size and then fires its resize hook. The
 * Animatable constructor sets kind 1, which draws a rectangle whose alpha follows the animated
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntSize;
import kotlin.ranges.RangesKt;

public final class ActionFunction2 implements Function1 {
    public final int kind;
    public final Object target;
    public final long amount;

    public ActionFunction2(long startOffset, Animatable progress) {
        kind = 1;
        this.amount = startOffset;
        this.target = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        long amount = this.amount;
        switch (kind) {
            case 0:
                SizedLayer layer = (SizedLayer) target;
                // The packed IntSize from the cache context is combined with amount by
                // SizedLayer.offsetBy before updateSize, and onResize runs only after the new size
                // is in place.
                long size = SizedLayer.offsetBy(((IntSize) ((DrawCacheContext) obj).size()).getPackedValue(), amount);
                int flags = SizedLayer.flags;
                layer.updateSize(size);
                layer.onResize.invoke();
                return unit;
            default:
                Animatable animatedValue = (Animatable) target;
                DrawScope scope = (DrawScope) obj;
                // Clamping keeps alpha inside 0..1 even when the animation overshoots; for
                // example, a value of 1.2 draws at 1.0 and -0.1 draws at 0.
                float alpha = RangesKt.coerceIn(((Number) animatedValue.getValue()).floatValue(), 0.0f, 1.0f);
                DrawUtils.drawRectDefault(scope, amount, 0L, alpha, null, 118);
                return unit;
        }
    }

    public ActionFunction2(SizedLayer layer, long amount) {
        kind = 0;
        this.target = layer;
        this.amount = amount;
    }
}
