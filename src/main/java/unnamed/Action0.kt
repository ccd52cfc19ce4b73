package unnamed

/** A no-argument action (callback) in its function shape. */
typealias Action0 = Function0<Any?>
