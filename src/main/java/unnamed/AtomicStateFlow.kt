package unnamed

/** A kotlinx MutableStateFlow read and swapped by compareAndSet (the decompiled StateFlowImpl). */
typealias AtomicStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
