package unnamed

/** Result of a checked cast (any value). */
typealias CastResult = Any
