package unnamed

/** The app's base of hand-written suspend lambdas (Kotlin's SuspendLambda, opened in BaseSuspendLambda). */
typealias SuspendLambdaBase = BaseSuspendLambda

/** The receiver scope of a launched suspend lambda. */
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

/** The Unit value handed to invokeSuspend on a first run (VALUE and instance are the same Unit). */
object UnitHolder {
    @JvmField
    val VALUE: Unit = Unit

    @JvmField
    val instance: Unit = Unit
}
