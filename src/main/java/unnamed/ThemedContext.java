package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Context wrapper carrying the theme's night mode: applyConfiguration overrides the configuration; in a
 * preview (inspection mode) the resources are rebuilt with that configuration directly.
 */
public final class ThemedContext extends ContextThemeWrapper {
    private final boolean inPreview;
    private final Configuration configuration;
    private Resources previewResources;

    public ThemedContext(Context base, boolean inPreview, Configuration configuration, Resources.Theme theme) {
        super(base, theme);
        this.inPreview = inPreview;
        this.configuration = configuration;
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources getResources() {
        if (!inPreview) {
            return super.getResources();
        }
        if (previewResources == null) {
            Resources base = getBaseContext().getResources();
            previewResources = new Resources(base.getAssets(), base.getDisplayMetrics(), configuration);
        }
        return previewResources;
    }
}
