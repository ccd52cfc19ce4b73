/*
 * Draws a stored Icon from a two-argument composable call: invoke takes the Composer and an
 * Integer, then hands the icon and composer to the handler's iconImage with changed flags derived
 * from 49, returning Unit. Every variant takes the same path.
 */
package unnamed;

import android.graphics.drawable.Icon;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconFunction implements Function2 {
    public final int variant;
    public final PlatformTextSupport handler;
    public final Icon icon;

    public IconFunction(PlatformTextSupport platformTextSupport, Icon icon, int flags, int variant) {
        this.variant = variant;
        this.handler = platformTextSupport;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Casting the Integer only checks it: null or another type throws before anything is
        // drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Icon icon = this.icon;
        switch (variant) {
            case 0:
                int flags = BookUtils.updateChangedFlags(49);
                this.handler.iconImage(icon, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = BookUtils.updateChangedFlags(49);
                this.handler.iconImage(icon, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
