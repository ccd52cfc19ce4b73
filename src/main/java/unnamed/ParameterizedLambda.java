/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer and change flags. The constructor used fixes kind, which decides how the shared Object
 * fields are cast. Kind 0 treats content and slot as a Function2 and a Function3 for
 * ParameterizedRenderer.render. Kind 1 treats them as a Shape and a SlotFunction for
 * ProgressController.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ParameterizedLambda implements Function2 {
    /**
     * Holds a Function2 for kind 0 and a Shape for kind 1; slot likewise changes type with kind.
     */
    public final Object content;
    public final int changed;
    public final int defaults;
    public final long height;
    public final int kind;
    public final ComposableLambdaImpl owner;
    public final Modifier source;
    public final Object slot;
    public final float weight;
    public final long width;

    public ParameterizedLambda(ComposableLambdaImpl owner, Modifier source, Function2 content, Function3 slot, long width, long height, float weight, int changed, int defaults) {
        this.kind = 0;
        this.owner = owner;
        this.source = source;
        this.content = content;
        this.slot = slot;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Parameter order differs from the first constructor; only kind and the casts in invoke tell
     * the two layouts apart.
     */
    public ParameterizedLambda(Modifier source, Shape shape, long width, long height, SlotFunction slot, float weight, ComposableLambdaImpl owner, int changed, int defaults) {
        this.kind = 1;
        this.source = source;
        this.content = shape;
        this.width = width;
        this.height = height;
        this.slot = slot;
        this.weight = weight;
        this.owner = owner;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Function2 content = (Function2) this.content;
                Function3 slot = (Function3) this.slot;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Sets bit 0 of the captured flags before BookUtils.updateChangedFlags; the
                // incoming changedValue is only checked to be an Integer and is otherwise unused.
                int flags = BookUtils.updateChangedFlags(this.changed | 1);
                ParameterizedRenderer.render(this.owner, this.source, content, slot, this.width, this.height, this.weight, composer, flags, this.defaults);
                break;
            }
            default: {
                Shape shape = (Shape) this.content;
                SlotFunction slot = (SlotFunction) this.slot;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flags = BookUtils.updateChangedFlags(this.changed | 1);
                ProgressController.show(this.source, shape, this.width, this.height, slot, this.weight, this.owner, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
