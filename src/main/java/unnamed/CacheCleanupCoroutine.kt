/*
 * Runs a cleanup step that only acts when the tracked current entry equals the top entry, and
 * starts an asynchronous flow. cleanup first passes every listed entry to the navigator's state
 * handler. It then prunes the key table in place, editing its metadata, keys and size, so only
 * keys equal to the top entry's id stay. launchFlow wires an activity, launch options, the shared
 * context and a failure callback into a chain of handler objects. That chain is handed to
 * CoroutineLauncher.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.animation.core.Transition as StateOwner2

class CacheCleanupCoroutine(
    private val scope: StateOwner2,
    private val context: EventSource2,
    private val transitionState: RouteEntry,
    private val namedChildren: KeyFloatTable,
    private val lifecycleValueHolder: ValueHolder,
    private val verificationHandler: BackStackNavigator
)
{

    fun cleanup() {
        val currentBackStackEntry = scope.tracker.current()
        val topEntry = scope.topEntry
        // Nothing happens unless the tracker's current entry equals the value held by topEntry.
        if (currentBackStackEntry == (topEntry as MutableValue).value) {
            // While the controller has a pending entry, cleanup goes on only if the top value is
            // transitionState itself.
            if (context.controller.pendingEntry.peek() != null && (topEntry as MutableValue).value != transitionState) {
                return
            }
            (lifecycleValueHolder.value as List<RouteEntry>).forEach { entry ->
                verificationHandler.state().handle(entry)
            }
            // Drop every cached key that no longer matches the current top entry.
            val map = namedChildren
            val m = map.metadata
            // The last metadata word is never scanned; with fewer than two words, length is
            // negative and the scan is skipped.
            val length = m.size - 2
            if (length >= 0) {
                var i: Int = 0
                while (true) {
                    var slot = m[i]
                    // A word is examined unless each of its eight bytes has the top bit set and
                    // the lowest bit clear.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every word before the last scanned one and 7 when i ==
                        // length; e.g. with 4 metadata words length is 2, so word 2 yields 7.
                        val groupSize = 8 - ((i - length).inv() ushr 31)
                        for (j in 0 until groupSize) {
                            // A byte below 128 marks a live slot; its index is word * 8 + byte
                            // position, e.g. word 1, byte 3 is slot 11.
                            if ((slot and 0xFFL) < 128L) {
                                val key = (i shl 3) + j
                                // The top entry's id is read again for every live slot.
                                val currentKey = ((topEntry as MutableValue).value as RouteEntry).id
                                if (map.keys[key] != currentKey) {
                                    map.size--
                                    val dest = map.metadata
                                    val capacity = map.mask
                                    val group = key shr 3
                                    val shift = (key and 7) shl 3
                                    // Sets this slot's byte to 254 and keeps the other seven bytes
                                    // of the word.
                                    val deleted = (dest[group] and (255L shl shift).inv()) or (254L shl shift)
                                    dest[group] = deleted
                                    // The same word is also stored at a second index derived from
                                    // key and mask; e.g. mask 15 and key 3 give ((-4 and 15) + 7)
                                    // shr 3 = 2.
                                    dest[(((key - 7) and capacity) + (capacity and 7)) shr 3] = deleted
                                    map.keys[key] = null
                                }
                            }
                            // Moves the next byte into the low position for the next j.
                            slot = slot shr 8
                        }
                        // A 7-byte pass only happens on the final word, so it ends the scan.
                        if (groupSize != 8) {
                            break
                        }
                    }
                    if (i == length) {
                        break
                    }
                    i += 1
                }
            }
        }
    }
    fun launchFlow(
        coroutineScope: TaskScope,
        onSuccess: FlowSource,
        callerIdlingResource: Activity,
        secretKey: LaunchOptions,
        onFailure: Function1<Any, Any?>
    ) {
        // The step handler holds the failure callback and context; MappedFlow pairs it with
        // onSuccess, and the wrapping block is what CoroutineLauncher runs in coroutineScope.
        val result = FlowStepHandler(callerIdlingResource, secretKey, context, onFailure, null)
        val block = MappedFlow(3, onSuccess, result)
        val data = AttestationLaunchBlock(23, block, null)
        CoroutineLauncher.launch(coroutineScope, null, data, 3)
    }
}
