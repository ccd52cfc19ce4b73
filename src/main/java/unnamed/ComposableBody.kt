package unnamed

/** The block of a composable lambda (any function object). */
typealias ComposableBody = Any
