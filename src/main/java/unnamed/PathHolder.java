package unnamed;

import android.graphics.PathMeasure;

public final class PathHolder {
    /**
     * The fields are final, so each holder keeps the same two paths and one measure for its
     * lifetime.
     */
    public final yj firstPath = ak.a();
    public final zj pathMeasure = new zj(new PathMeasure());
    public final yj secondPath = ak.a();
}
