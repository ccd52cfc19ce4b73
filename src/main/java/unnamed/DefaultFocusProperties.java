/*
 * Shared focus configuration whose only state is a static canFocus value; the enter, exit and
 * preview hooks do nothing.
 */
package unnamed;

import androidx.compose.ui.focus.FocusEnterExitScope;

public final class DefaultFocusProperties implements FocusConfig {
    public static final DefaultFocusProperties INSTANCE = new DefaultFocusProperties();
    public static Boolean canFocus;

    @Override
    public boolean getCanFocus() {
        Boolean value = canFocus;
        // canFocus starts null, so reading it before any setCanFocus call throws instead of
        // returning a default.
        if (value == null) {
            throw StringUtils.illegalState("canFocus is read before it is written");
        } else {
            return value;
        }
    }

    @Override
    public void onPreview(ClickAction clickAction) {
    }

    @Override
    public void setCanFocus(boolean b) {
        canFocus = b;
    }

    @Override
    public void onExit(FocusEnterExitScope transition) {
    }

    @Override
    public void onEnter(FocusEnterExitScope transition) {
    }
}
