@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** One arc of Compose ArcSpline (mode, time1, time2, x1, y1, x2, y2). */
internal typealias ArcSegment = androidx.compose.animation.core.ArcSpline.Arc
