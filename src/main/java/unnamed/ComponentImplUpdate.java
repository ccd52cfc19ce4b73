/*
 * Restart lambda that captures the twelve arguments of one ComponentDefaults.ComponentImpl call
 * plus two changed-flag words. invoke ignores its incoming int and calls ComponentImpl again with
 * the stored arguments. The first word is ORed with 1 before going through
 * BookUtils.updateChangedFlags, and the second word goes through that function as is.
 */
package unnamed;

import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComponentDefaults.ComponentImpl: runs it again with the same arguments and masks. */
public final class ComponentImplUpdate implements Function2 {
    private final boolean dark;
    private final ContentColors contentColors;
    private final Dimensions dimensions;
    private final Shapes shapes;
    private final ComponentDefaults.ColorScheme colorScheme;
    private final ComponentDefaults.TextStyles typography;
    private final Float elevation;
    private final ComponentSize size;
    private final ComponentDefaults.TextStyles insets;
    private final Variant variant;
    private final float alpha;
    private final ComposableLambdaImpl content;
    /**
     * This first flag word is the one that gets bit 1 set on rerun.
     */
    private final int changed;
    /**
     * This second flag word carries the flags for the parameters beyond the first word. It is
     * never ORed with 1.
     */
    private final int changed1;

    public ComponentImplUpdate(boolean dark, ContentColors contentColors, Dimensions dimensions, Shapes shapes,
            ComponentDefaults.ColorScheme colorScheme, ComponentDefaults.TextStyles typography, Float elevation, ComponentSize size,
            ComponentDefaults.TextStyles insets, Variant variant, float alpha, ComposableLambdaImpl content, int changed, int changed1) {
        this.dark = dark;
        this.contentColors = contentColors;
        this.dimensions = dimensions;
        this.shapes = shapes;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.elevation = elevation;
        this.size = size;
        this.insets = insets;
        this.variant = variant;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * changedArg is unboxed only to be dropped, so a null throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order must match ComponentImpl's parameter list exactly. Swapping any two
        // fields of the same type would compile but pass the wrong values.
        ComponentDefaults.ComponentImpl(dark, contentColors, dimensions, shapes, colorScheme, typography, elevation, size, insets, variant,
                alpha, content, (Composer) composer, BookUtils.updateChangedFlags(changed | 1), BookUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
