package unnamed

/**
 * Turns the current values of SavedSelectionCoordinator's seven flows into its pipeline value.
 * Nothing in the tree shows the state it builds, so it gives null.
 */
internal class SelectionTransform(val owner: SavedSelectionCoordinator) : (Array<Any?>) -> Any? {
    override fun invoke(values: Array<Any?>): Any? = null
}
