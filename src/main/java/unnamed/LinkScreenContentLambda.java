/*
 * A Compose lambda that stores surface drawing inputs and passes them to
 * SurfaceComposable.drawContent when invoked with a Composer, in the same order the constructor
 * takes them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LinkScreenContentLambda implements Function2 {
    public final long duration;
    public final float alpha;
    public final ShapeSpec shape;
    public final ColorSpec colors;
    public final ContentSpec content;
    public final boolean enabled;
    public final int changed;
    public final boolean flag;

    public LinkScreenContentLambda(ContentSpec content, boolean enabled, ColorSpec colors, boolean flag, long duration, float alpha, ShapeSpec shape, int changed) {
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.flag = flag;
        this.duration = duration;
        this.alpha = alpha;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flags) {
        int mask, i;
        Composer u;
        u = (Composer) composerObj;
        ((Integer) flags).getClass();
        // The stored changed flags get their lowest bit set before updateChangedFlags, and the
        // incoming flags value is only checked to be a non-null Integer.
        i = this.changed;
        mask = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        SurfaceComposable.drawContent(this.content, this.enabled, this.colors, this.flag, this.duration, this.alpha, this.shape, u, mask);
        return Unit.INSTANCE;
    }
}
