/*
 * Composable content for a theme toggle row. It draws the row through ThemeToggleRow only when the
 * state is shown, and the row's text depends on checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ThemeToggleContent implements TriFunction {
    public final ThemeToggleState state;
    public final boolean selected;
    public final long tint;

    public ThemeToggleContent(ThemeToggleState state, boolean selected, long tint) {
        this.state = state;
        this.selected = selected;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LayoutScope layoutScope = (LayoutScope) scope;
        Composer context = (Composer) composer;
        int changedFlags = (Integer) changed;
        layoutScope.getClass();
        // Work is skipped only when bit 16 is set and bit 1 is clear, as with changed 16; 17 or 0
        // still compose, and shouldExecute makes the final call.
        boolean needsCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) context;
        if (composerImpl.shouldExecute(needsCompose, forceFlag)) {
            ThemeToggleState toggleState = this.state;
            // Both branches open a replace group with a different key and share the endGroup
            // below, so the group structure stays balanced whether or not the row shows.
            if (toggleState.shown) {
                composerImpl.startReplaceGroup(8487134);
                int textRes = toggleState.checked ? 2131886792 : 2131886793;
                ClickAction onClick = toggleState.onClick;
                ThemeToggleRow.content(textRes, selected, tint, onClick, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(5029859);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
