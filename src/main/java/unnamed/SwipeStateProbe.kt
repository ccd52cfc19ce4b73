package unnamed

import unnamed.SwipeStateProbe





/** Reads the sheet's visibility: kind 0 answers "hidden", the other kinds "visible". */
class SwipeStateProbe(val controller: BottomSheetSwipeController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> !controller.animator.isVisible()
        else -> controller.animator.isVisible()
    }
}
