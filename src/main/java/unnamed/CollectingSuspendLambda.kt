/*
 * Runs one press gesture as a resumable state machine. invoke builds a fresh copy through create,
 * and that copy launches the CollectorAction job in scope and waits for the first pointer event.
 * It consumes that event and, for a non-default press handler, starts a PressBlock after the job.
 * It then waits for the gesture's end on the Main pass. A null end launches ReleaseAction with
 * flag 0, while a real release is consumed, launches ReleaseAction with flag 1 and hands its
 * position to callback. label, job and value carry state across both waits, and value changes
 * meaning with label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import kotlinx.coroutines.Job as SearchJob
import kotlinx.coroutines.Job as JobHandle
import unnamed.ResultUtils
import unnamed.BaseSuspendLambda
import androidx.compose.ui.geometry.Offset as PointerOffset






class CollectingSuspendLambda(
    @JvmField val scope: WorkScope,
    handler: ThreeArgFunction,
    @JvmField val callback: Function1<PointerOffset, *>,
    @JvmField val config: PollingConfig,
    completion: Continuation<Any?>?
) : RestrictedSuspendBase(2, completion), TwoArgFunction {
    /**
     * Holds the launched job only while label is 1; it is cleared before the second wait.
     */
    @JvmField var job: SearchJob? = null
    @JvmField var label: Int = 0
    /**
     * Holds the argument given to create, the pointer scope, until the first event arrives; after
     * that it holds the job while label is 2.
     */
    @JvmField var value: Any? = null
    @JvmField val pressHandler: BaseSuspendLambda = handler as BaseSuspendLambda

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val callback = this.callback
        val config = this.config
        // Each invoke works on a new copy whose label starts at 0, so one lambda can start several
        // gestures without sharing their state.
        val copy = CollectingSuspendLambda(this.scope, this.pressHandler as ThreeArgFunction, callback, config, completion as Continuation<Any?>)
        copy.value = value
        return copy
    }

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value, completion as Continuation<*>) as CollectingSuspendLambda).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val scope = this.scope
        val config = this.config
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome: Any? = result
        val job: JobHandle?
        if (label == 2) {
            job = this.value as JobHandle?
            ResultUtils.throwOnFailure(result)
        } else {
            val pointerScope: AwaitScope?
            when (label) {
                1 -> {
                    job = this.job
                    pointerScope = this.value as AwaitScope?
                    ResultUtils.throwOnFailure(result)
                }
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    pointerScope = this.value as AwaitScope?
                    val launched = CoroutineBuilders.launch(scope, null, CollectorAction(config, null, 0), 1)
                    this.value = pointerScope
                    this.job = launched
                    this.label = 1
                    val first = PointerInputHelper.awaitFirstEvent(pointerScope, this, 3)
                    if (first === suspended) {
                        return suspended
                    }
                    job = launched
                    outcome = first
                }
                else -> {
                    LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val change = outcome as InputChange
            change.consume()
            val handler: Any = this.pressHandler
            // The press block only runs when a handler other than the default one was supplied.
            if (handler !== PointerInputHelper.defaultHandler) {
                PointerInputHelper.launchAfterJob(scope, job, PressBlock(handler as ThreeArgFunction, config, change, null))
            }
            // The label 2 resume path reads the job only from value, so it must be stored here
            // before suspending.
            this.value = job
            this.job = null
            this.label = 2
            outcome = PointerInputHelper.awaitEventEnd(pointerScope, EventPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached either directly or on resume at label 2; null means the wait reported no release
        // change.
        val released = outcome as InputChange?
        if (released == null) {
            PointerInputHelper.launchAfterJob(scope, job, ReleaseAction(config, null, 0))
        } else {
            released.consume()
            PointerInputHelper.launchAfterJob(scope, job, ReleaseAction(config, null, 1))
            val position = released.position
            val offset = PointerOffset(position)
            callback.invoke(offset)
        }
        return UnitValue
    }
}
