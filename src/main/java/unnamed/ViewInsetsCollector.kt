/*
 * Runs as a two-argument suspend lambda taking a scope and a continuation. On first entry it
 * passes the current value of the scale returned by td8.a to the element, launches jh7 in the
 * scope as the job, then waits on the insets animation loop. label records where to resume: 0 on
 * entry, 1 after the loop call suspends. state carries the scope in and the job across the
 * suspension. Every exit, normal or thrown, calls d(null) on the job and b(listener) on the
 * owner's lifecycle before returning or rethrowing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.View

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.Unit
import kotlin.Unit as vz7
import kotlin.coroutines.intrinsics.CoroutineSingletons as gd1
import kotlin.jvm.functions.Function2 as w33
import kotlin.coroutines.jvm.internal.SuspendLambda as gf7

/**
 * Applies the animation scale to the inset element, runs the insets animation loop and
 * finally cancels the scale job and removes [listener] from the lifecycle.
 */
class ViewInsetsCollector(
    @JvmField val elementRef: Ref.ObjectRef<*>,
    @JvmField val platformInsetsAnimationsLoop: r56,
    @JvmField val lifecycleOwner: m44,
    @JvmField val listener: rd8,
    @JvmField val view: View,
    continuation: Continuation<Any?>?
) : gf7(2, continuation), w33<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var state: Any? = null

    /**
     * Each call copies the captured values into a new instance and stores obj, the scope, in state
     * for label 0.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<vz7> {
        @Suppress("UNCHECKED_CAST")
        val viewInsetsCollector = ViewInsetsCollector(
            elementRef,
            platformInsetsAnimationsLoop,
            lifecycleOwner,
            listener,
            view,
            continuation as Continuation<Any?>
        )
        viewInsetsCollector.state = obj
        return viewInsetsCollector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invoke starts a fresh copy with a Unit result, so it always begins at label 0.
        return (create(o as fd1, o1 as Continuation<*>) as ViewInsetsCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume is turned into a failure value, which t53.g0 receives on both entry
        // paths before any other work.
        val obj = resumed.fold({ it }, { ResultUtils.failure(it) })
        val listener = this.listener
        val lifecycleOwner = this.lifecycleOwner
        val unit = Unit
        var job: du3? = null
        when (label) {
            0 -> {
                t53.g0(obj)
                val scope = state as fd1
                try {
                    val element = elementRef.element as lq4?
                    if (element != null) {
                        val scale = td8.a(view.context.applicationContext)
                        val floatValue = (scale.value as Number).toFloat()
                        element.c.i(floatValue)
                        job = xu0.W(scope, null, jh7(scale, element, null, 3), 3)
                    }
                    val loop = platformInsetsAnimationsLoop
                    // state and label are saved before the call that may suspend, so the resume
                    // lands in branch 1 with the job still reachable.
                    state = job
                    label = 1
                    val q56Var = q56(loop, null)
                    val yl1 = a5.C(context)
                    val outcome = xu0.f0(loop.a, gj(loop, q56Var, yl1, null, 9), this)
                    // Suspension returns here without cleanup; cleanup runs after the resume in
                    // branch 1.
                    if (outcome === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    job?.d(null)
                    lifecycleOwner.lifecycle.b(listener)
                    throw e
                }
            }

            1 -> {
                // Restores the job saved before suspending; if t53.g0 throws here, cleanup still
                // runs before the rethrow.
                job = state as du3?
                try {
                    t53.g0(obj)
                } catch (e: Throwable) {
                    job?.d(null)
                    lifecycleOwner.lifecycle.b(listener)
                    throw e
                }
            }

            else -> {
                // Any other label means the instance was resumed without a prior invoke.
                u00.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Normal completion runs the same cleanup as the failure paths and then returns Unit.
        job?.d(null)
        lifecycleOwner.lifecycle.b(listener)
        return unit
    }
}
