/*
 * Holds Compose state for one entry of a RequestTransitionState root and keeps the root's item
 * sets and its tracker's request map in step. attach adds the entry to the root's active items,
 * refreshes root and tracker state, inserts the entry into the request map, then detaches the
 * root's observer. detach undoes the same steps and, once the root has no active items, launches a
 * task on the tracker's scope. isActive and isReady combine this entry's flags with the root's
 * observer and tracker state.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.Unit

class HostedEntry(
  root: RequestTransitionState,
  config: ConfigHolder,
  configHolder: IdleStatus,
  error: RequestState,
) : RememberListener {
  val isAttached = mutableStateOf(false)
  val progress = mutableFloatStateOf(0f)

  val isExpanded = mutableStateOf(true)

  val rootState = mutableStateOf(
    root
  )

  val configState = mutableStateOf(
    config
  )

  val focusState = mutableStateOf(
    ValueProvider.EMPTY
  )

  val isVisible = mutableStateOf(true)

  val configHolder = mutableStateOf(
    configHolder
  )

  val error = mutableStateOf(
    error
  )

  val payload = mutableStateOf<Any?>(null)

  var owner: EventSource? = null
  var parentEntry: HostedEntry? = null
  var transition: EntryTransition? = null

  val state get() = this.configState.value

  val isActive get() = state.isReady ||
    root.requestObserver.current().isActive && !root.requestObserver.current().isSettled ||
    !isVisible.value

  val root get() = this.rootState.value

  val isReady get() = isActive && root.requestObserver.current().isActive && hasVisibleContent &&
    isExpanded.value && root.requestTracker.isActive

  override fun attach() {
    val store = root.requestTracker
    root.activeItems.add(this)
    root.updateRequestState()
    store.updateActiveState()

    // Insert right after the first entry that shares this root, or at the end.
    val list = store.requestMap
    val index = list
      .indexOfFirst { it?.root == root }

    // Example: with size 3 and a first match at 0, the entry goes to index 1; a match at index 2
    // appends.
    if (index == list.size - 1 || index == -1) {
      list += this
    } else {
      list.add(index + 1, this)
    }

    root.requestObserver.detach()
  }

  override fun detach() {
    val store = root.requestTracker
    root.activeItems.remove(this)
    root.visibleItems.remove(this)
    root.updateRequestState()
    store.updateActiveState()
    store.requestMap.remove(this)

    if (root.activeItems.isEmpty()) {
      CommonExt.launch(root.requestTracker.scope, null, CoroutineTask(root, this, null, 20), 3)
    }

    root.requestObserver.detach()
  }

  override fun onAbandoned() = Unit

  val hasVisibleContent: Boolean
    get() {
      val state = error.value
      if (isAttached.value) {
        // Throws if the entry is attached while the error state's root value is null.
        state.root.value!!
        return true
      }
      return false
    }
}
