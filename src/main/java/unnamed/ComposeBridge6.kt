@file:JvmName("ComposeBridge6")

package unnamed

import kotlin.Result

fun boxResult(value: Any?): Any = Result.success(value)
