package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;

/**
 * Four values read back by position (first to fourth). As custom-tab colors they are the toolbar,
 * secondary toolbar, navigation bar and navigation bar divider colors. As an action mode callback
 * wrapper they are the list of wrapped modes, the framework callback, the context and the menu map.
 */
public final class ColorSchemeParams {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ColorSchemeParams(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Reads the four custom-tab colors from the bundle; a null bundle gives four nulls. */
    public static ColorSchemeParams fromBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle(0);
        }
        return new ColorSchemeParams(
                (Integer) bundle.get(CustomTabsIntent.EXTRA_TOOLBAR_COLOR),
                (Integer) bundle.get(CustomTabsIntent.EXTRA_SECONDARY_TOOLBAR_COLOR),
                (Integer) bundle.get(CustomTabsIntent.EXTRA_NAVIGATION_BAR_COLOR),
                (Integer) bundle.get(CustomTabsIntent.EXTRA_NAVIGATION_BAR_DIVIDER_COLOR));
    }

    /** The framework action mode standing for this support mode, made once and kept in first. */
    public android.view.ActionMode wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        ArrayList modes = (ArrayList) first;
        for (int i = 0; i < modes.size(); i += 2) {
            if (modes.get(i) == mode) {
                return (android.view.ActionMode) modes.get(i + 1);
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) third, mode);
        modes.add(mode);
        modes.add(wrapper);
        return wrapper;
    }
}
