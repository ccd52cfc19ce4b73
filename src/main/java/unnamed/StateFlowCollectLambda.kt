/*
 * Collects owner.flow until it completes, feeding each value through an adapter around a
 * StateCollector bound to owner.
 */
package unnamed

class StateFlowCollectLambda(private val owner: StateOwner) {
    suspend operator fun invoke() {
        val flow = owner.flow
        val collector = StateCollector(owner, 5)

        flow.collect(FlowCollectorAdapter(collector, 7))
    }
}
