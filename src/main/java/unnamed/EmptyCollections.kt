package unnamed

/** Shared empty collections (kotlin emptyMap). */
object EmptyCollections {
    @JvmField
    val EMPTY_MAP: Map<Any?, Any?> = emptyMap()
}
