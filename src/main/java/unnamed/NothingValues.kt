// The exception a resumed Nothing-returning suspend call throws (what the Kotlin compiler emits after such a call).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

object NothingValues {
    @JvmStatic
    fun unexpectedResume(value: Any?): Throwable = KotlinNothingValueException()
}
