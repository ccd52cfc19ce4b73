/*
 * Loads a drawable resource as a Compose Painter by handing the id, composer and changed flags
 * straight to painterResource, so it runs during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Resource loading inside composition. */
public final class ResourceLoaders {
    private ResourceLoaders() {
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
