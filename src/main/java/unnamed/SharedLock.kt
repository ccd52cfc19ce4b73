package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Lock state shared by holders: the packed bits hold the holder count and a generation in bits 27..30. */
open class SharedLock {
    @JvmField
    val bits = AtomicInteger()
}
