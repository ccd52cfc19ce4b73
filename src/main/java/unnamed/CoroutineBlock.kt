package unnamed

/** A suspend function of one argument seen as its JVM shape: Function2(argument, continuation). */
typealias CoroutineBlock = Function2<Any?, Any?, Any?>
