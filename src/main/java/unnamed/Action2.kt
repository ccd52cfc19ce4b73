package unnamed

/** A two-argument action (callback) in its function shape. */
typealias Action2 = Function2<Any?, Any?, Any?>
