/*
 * Implements BoundsCalculator through one shared instance, since the constructor is private. Each
 * call fills a new Rect with the size of the activity's default display.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

/** Fallback window bounds: the size of the activity's display. */
class BoundsFallback private constructor() : BoundsCalculator {
    override fun computeBounds(activity: Activity): Rect {
        val bounds = Rect()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }

    companion object {
        @JvmField
        val INSTANCE = BoundsFallback()
    }
}
