package unnamed

import android.app.Activity
import android.graphics.Rect

/** Computes an activity window's bounds. */
interface BoundsCalculator {
    fun computeBounds(activity: Activity): Rect
}
