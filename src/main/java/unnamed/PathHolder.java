/*
 * Groups two Compose paths with one path measure that wraps a new platform PathMeasure; all three
 * are created with the holder and never reassigned.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class PathHolder {
    public final Path firstPath = AndroidPath_androidKt.Path();
    public final AndroidPathMeasure pathMeasure = new AndroidPathMeasure(new PathMeasure());
    public final Path secondPath = AndroidPath_androidKt.Path();
}
