/*
 * Runs one flow collection chosen by index. Indexes 0 to 4 each collect one of the owner's flows
 * into a SyncAction tagged with the same index. Index 5 merges the mutable state, the extra state
 * and the primary flow through CombineTransform and collects the result with tag 6. Any other
 * index collects the senary flow with tag 7.
 */
package unnamed

class SyncCoroutine(private val index: Int, private val owner: SyncOwner) {
    public final suspend fun run() {
        when (index) {
            0 -> {
                owner.primaryFlow.collectInto(SyncAction(owner, 0))
                // Runs once collectInto returns; the same call follows every plain collection
                // branch.
                FlowCompletion.unexpected()
            }
            1 -> {
                owner.secondaryFlow.collectInto(SyncAction(owner, 1))
                FlowCompletion.unexpected()
            }
            2 -> {
                owner.tertiaryFlow.collectInto(SyncAction(owner, 2))
                FlowCompletion.unexpected()
            }
            3 -> {
                owner.quaternaryFlow.collectInto(SyncAction(owner, 3))
                FlowCompletion.unexpected()
            }
            4 -> {
                owner.quinaryFlow.collectInto(SyncAction(owner, 4))
                FlowCompletion.unexpected()
            }
            5 -> {
                val state = owner.mutableState
                val extra = owner.extraState
                val primary = owner.primaryFlow
                // Unlike the other branches, no FlowCompletion call follows this merged
                // collection.
                val combined = FlowCombiner.merge(CombineTransform(owner), state, extra, primary)
                combined.collectCombined(SyncAction(owner, 6))
            }
            else -> {
                owner.senaryFlow.collectInto(SyncAction(owner, 7))
                FlowCompletion.unexpected()
            }
        }
    }
}
