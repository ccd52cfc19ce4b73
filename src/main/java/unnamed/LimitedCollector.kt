package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector as Collector

// Skips values until `limit` have been counted, then forwards them to `delegate`.
class LimitedCollector<T>(
  val counter: Ref.IntRef,
  val limit: Int,
  val delegate: Collector<T>,
) : Collector<T> {

  override suspend fun emit(value: T) {
    val currentCount = counter.element
    // The first `limit` values are dropped. The counter is shared, so with limit 2, values a and b
    // are dropped and c is forwarded.
    if (currentCount >= limit) {
      delegate.emit(value)
    } else {
      counter.element = currentCount + 1
    }
  }
}
