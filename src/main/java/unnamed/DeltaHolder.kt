package unnamed

/** Holds the scroll delta computed for the next animation frame. */
open class DeltaHolder {
    @JvmField
    var value: Float = 0f
}
