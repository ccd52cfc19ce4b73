/*
 * Renders an animated slot's content. It takes the animation scope, a target item, the composer
 * and an int, and draws the item or an empty group. Unless dragging is on or the state's value
 * equals this item, the target becomes the last equal entry of the items list, so a target no
 * longer in the list draws nothing.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposerState
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.ComposerImpl as ComposeContextImpl
import kotlin.Unit
import androidx.compose.animation.AnimatedContentScope as ContentScope
import androidx.compose.runtime.MutableState as MutableValue

class SelectedItemContent(
  val state: ComposerState,
  val item: TabItem?,
  slot: ContentSlot,
  val isDragging: MutableValue,
  val items: ItemListState,
) : QuadInvoker {
  val slot: HostSlot = slot

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    val scope = p1 as ContentScope
    var target = p2 as TabItem?
    val composer = p3 as ComposeContext
    (p4 as Number).toInt()
    val isHovering = state.state.value == item
    if (!(isDragging.value as Boolean) && !isHovering) {
      val current = target
      // Last entry of the list that equals the target, or null.
      target = (items.value as List<*>).lastOrNull { element -> current == element as TabItem? } as TabItem?
    }

    val context = composer as ComposeContextImpl
    if (target == null) {
      // Each branch opens a group under its own key, and endGroup closes whichever one was opened.
      context.startGroup(105930796)
    } else {
      context.startGroup(-1520603531)
      val content = ComposeUtils.rememberLambda(-1263531443, ItemLambda(target, scope), context)
      ComposeUtils.renderItem(target, slot, content, context, 384)
    }
    context.endGroup(false)
    return Unit
  }
}
