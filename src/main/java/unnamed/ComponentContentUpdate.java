/*
 * Holds every argument of one ComponentDefaults.Component call so that Compose can call it again
 * when its scope recomposes. invoke passes the stored values back. The changed word gets bit 1 set
 * and then goes through BookUtils.updateChangedFlags, while the defaults mask is passed unchanged.
 */
package unnamed;

import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComponentDefaults.Component: runs it again with the resolved values and the original masks. */
public final class ComponentContentUpdate implements Function2 {
    private final ContentColors contentColors;
    private final Dimensions dimensions;
    private final Shapes shapes;
    private final Float elevation;
    private final ComponentSize size;
    private final ComponentDefaults.TextStyles insets;
    private final Variant variant;
    private final ComposableLambdaImpl content;
    /**
     * These are the changed flags from the original call. invoke ORs in bit 1 before it forwards
     * them.
     */
    private final int changed;
    /**
     * The defaults mask is forwarded exactly as received, so the same parameters stay defaulted on
     * the rerun.
     */
    private final int defaults;

    public ComponentContentUpdate(ContentColors contentColors, Dimensions dimensions, Shapes shapes, Float elevation, ComponentSize size,
            ComponentDefaults.TextStyles insets, Variant variant, ComposableLambdaImpl content, int changed, int defaults) {
        this.contentColors = contentColors;
        this.dimensions = dimensions;
        this.shapes = shapes;
        this.elevation = elevation;
        this.size = size;
        this.insets = insets;
        this.variant = variant;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is unboxed and then discarded, so a null there throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer argument is cast to Composer, so any other type throws ClassCastException.
        ComponentDefaults.Component(contentColors, dimensions, shapes, elevation, size, insets, variant, content, (Composer) composer,
                BookUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
