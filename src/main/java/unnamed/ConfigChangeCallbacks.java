/*
 * Keeps an ImageVectorCache in step with the app's configuration. On each configuration change it
 * prunes entries by the set of changed fields and then stores the new configuration. On low
 * memory, or at any trim level, it clears the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import androidx.compose.ui.res.ImageVectorCache;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigChangeCallbacks implements ComponentCallbacks2 {
    public final Configuration lastConfig;
    public final ImageVectorCache imageCache;

    public ConfigChangeCallbacks(Configuration configuration, ImageVectorCache imageCache) {
        this.lastConfig = configuration;
        this.imageCache = imageCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration lastConfig = this.lastConfig;
        // The diff is taken against the old state, which is why setTo comes only after prune.
        int deltaConfig = lastConfig.updateFrom(newConfig);
        this.imageCache.prune(deltaConfig);
        lastConfig.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.imageCache.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.imageCache.clear();
    }
}
