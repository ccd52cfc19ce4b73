/*
 * Captures every argument of one BookFileUtils.render call so the call can be replayed later as a
 * Function2 that takes a composer and a flags value. invoke uses the second argument only for a
 * getClass check, which throws on null or on a non-Integer. It recomputes two of the three flag
 * words with BookUtils.updateFlags and forwards every other stored field unchanged, in constructor
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParams implements Function2 {

    public final boolean enabled;
    public final TextStyle state;
    public final Modifier colors;
    public final Shape shape;
    public final TextStyleFactory typography;
    public final float width;
    public final float height;
    public final String label;
    public final ComposableStyle style;
    public final float elevation;
    public final FocusRequester modifier;
    /**
     * The three flag words are kept exactly as passed in; invoke changes only the copies it hands
     * to render, so replaying gives the same result each time.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposableParams(final boolean enabled, final TextStyle state, final Modifier colors, final Shape shape, final TextStyleFactory typography, final float width, final float height, final String label, final ComposableStyle style, final float elevation, final FocusRequester modifier, final int flagsA, final int flagsB, final int flagsC) {
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.width = width;
        this.height = height;
        this.label = label;
        this.style = style;
        this.elevation = elevation;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(final Object obj, final Object flags) {
        final Composer composer = (Composer)obj;
        ((Integer)flags).getClass();
        // flagsA gets bit 0 set before updateFlags, flagsB goes through updateFlags as stored, and
        // flagsC is passed as is. For example, a stored flagsA of 0x30 enters updateFlags as 0x31.
        final int updatedA = BookUtils.updateFlags(this.flagsA | 1);
        final int updatedB = BookUtils.updateFlags(this.flagsB);
        BookFileUtils.render(this.enabled, this.state, this.colors, this.shape, this.typography, this.width, this.height, this.label, this.style, this.elevation, this.modifier, composer, updatedA, updatedB, this.flagsC);
        return Unit.INSTANCE;
    }
}
