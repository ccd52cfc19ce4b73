/*
 * Reads string resources inside a composition for Java callers; both methods pass 0 as the changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose string resources (stringResource) read with an explicit composer. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        // args fill the resource's format placeholders, as with Resources.getString(id, args).
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
