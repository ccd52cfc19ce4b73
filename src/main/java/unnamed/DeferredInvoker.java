/*
 * Holds every argument of a WindowCoordinateHelper.renderField call and replays that call when
 * invoked with a Composer, returning Unit. The four changedBits values carry the caller's change
 * flags. The first three pass through BookUtils.adjustChangedFlags before each replay, and the
 * last is passed unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.LayoutModifierNode;

public final class DeferredInvoker implements BinaryFunction {
    public final String name;
    public final Function1 transform;
    public final LayoutModifierNode modifier;
    public final boolean enabled;
    public final TextAppearance textStyle;
    public final BinaryFunction block1;
    public final BinaryFunction block2;
    public final BinaryFunction block3;
    public final BinaryFunction block4;
    public final boolean scrollable;
    public final FieldColors colors;
    public final Density density;
    public final DirectionInfo layoutDirection;
    public final boolean visible;
    public final int maxLines;
    public final int minLines;
    public final InteractionSession session;
    public final ShapeSpec shape;
    public final KeyboardSpec keyboard;
    public final PaddingSpec padding;
    /**
     * Flag words given back to renderField on replay; the first also has its low bit set before
     * adjustment.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    public DeferredInvoker(String name, Function1 transform, LayoutModifierNode modifier, boolean enabled,
                           TextAppearance textStyle, BinaryFunction block1, BinaryFunction block2, BinaryFunction block3, BinaryFunction block4,
                           boolean scrollable, FieldColors colors, Density density, DirectionInfo layoutDirection,
                           boolean visible, int maxLines, int minLines, InteractionSession session,
                           ShapeSpec shape, KeyboardSpec keyboard, PaddingSpec padding, int changedBits,
                           int changedBits1, int changedBits2, int changedBits3) {
        this.name = name;
        this.transform = transform;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.scrollable = scrollable;
        this.colors = colors;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.visible = visible;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.session = session;
        this.shape = shape;
        this.keyboard = keyboard;
        this.padding = padding;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        int updatedChanged = BookUtils.adjustChangedFlags(this.changedBits | 1);
        int updatedChanged1 = BookUtils.adjustChangedFlags(this.changedBits1);
        int updatedChanged2 = BookUtils.adjustChangedFlags(this.changedBits2);
        // The arguments must stay in renderField's parameter order, since many share a type and a
        // swap would still compile.
        WindowCoordinateHelper.renderField(this.name, this.transform, this.modifier, this.enabled, this.textStyle, this.block1, this.block2, this.block3, this.block4, this.scrollable, this.colors, this.density, this.layoutDirection, this.visible, this.maxLines, this.minLines, this.session, this.shape, this.keyboard, this.padding, composer2, updatedChanged, updatedChanged1, updatedChanged2, this.changedBits3);
        return Unit.INSTANCE;
    }
}
