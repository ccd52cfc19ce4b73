/*
 * A two-argument callback that reruns ComposableContent.render with the eight values captured when
 * it was built, together with the Composer it is given. The second argument is unboxed as an
 * Integer, which fails if it is not one, but its value is ignored. invoke always returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final long $animationSpec;
    public final Easing $delayMillis;
    public final float $density;
    public final long $durationMillis;
    public final InitialValue $initialValue$inlined;
    public final TargetValue $targetValue;
    public final RenderOptions $options;

    public ComposeInvoker(long animationSpec, long durationMillis, float density, Easing delayMillis, InitialValue initialValue, TargetValue targetValue, RenderOptions options, int changed) {
        this.$animationSpec = animationSpec;
        this.$durationMillis = durationMillis;
        this.$density = density;
        this.$delayMillis = delayMillis;
        this.$initialValue$inlined = initialValue;
        this.$targetValue = targetValue;
        this.$options = options;
        this.$$changed = changed;
    }

    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured flags before BookUtils.updateChangedFlags transforms
        // them. The result is passed to render as its last argument, with the stored values
        // unchanged.
        int changedFlags = BookUtils.updateChangedFlags(this.$$changed | 1);
        ComposableContent.render(this.$animationSpec, this.$durationMillis, this.$density, this.$delayMillis, this.$initialValue$inlined, this.$targetValue, this.$options, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
