/*
 * Wraps an Android PathMeasure for Compose paths. setPath points the measure at a path's
 * underlying android.graphics.Path, or at no path for null. getSegment writes the stretch between
 * two distances along that path into a destination path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath;

public final class PathMeasureWrapper {

    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void getSegment(float start, float end, AndroidPath destination) {
        if (StringUtils.isNotNull(destination)) {
            // Passing true makes the extracted piece start with a move to its first point rather
            // than joining the destination's last point.
            this.pathMeasure.getSegment(start, end, destination.getInternalPath(), true);
        } else {
            ThrowHelper.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    public final void setPath(AndroidPath pathHolder) {
        Path path;
        PathMeasure pathMeasure = this.pathMeasure;
        if (pathHolder != null) {
            path = pathHolder.getInternalPath();
        } else {
            path = null;
        }
        // false measures the path as drawn, without closing it.
        pathMeasure.setPath(path, false);
    }
}
