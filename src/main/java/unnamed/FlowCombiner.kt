package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx combine over flows: emits transform(latest values) whenever one of them emits; arity is the transform's arity. */
class FlowCombiner(val arity: Int, flows: Array<out Flow<Any?>>, transform: (Array<Any?>) -> Any?) :
    Flow<Any?> by combine(*flows, transform = { values: Array<Any?> -> transform(values) })
