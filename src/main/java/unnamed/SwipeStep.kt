package unnamed

import kotlin.Unit
import unnamed.SwipeStep



/** One attempt to move the sheet: kind 1 hides it, kind 2 shows it. */
class SwipeStep(val controller: BottomSheetSwipeController, val completion: Any?, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 1) controller.animator.hide() else controller.animator.show()
    }
}
