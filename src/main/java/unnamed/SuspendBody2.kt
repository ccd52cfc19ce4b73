/*
 * Two suspend lambdas share one SuspendLambda subclass, picked by kind. Each constructor fills the
 * shared fields for its body, create copies them into a new instance per call, and invokeSuspend
 * walks a two-state label. Kind 0 stores a value on the runner and then suspends in runner.a with
 * start and finish callbacks. Kind 1 asks a service about non-empty text, maps the returned packed
 * range through the layout, and writes it into the field state only if the text and layout still
 * match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons as gd1
import kotlin.jvm.functions.Function2 as w33
import kotlin.coroutines.jvm.internal.SuspendLambda as gf7

class SuspendBody2 : gf7, w33<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once the body has reached its suspending step. Any other value
     * makes invokeSuspend report the resume-before-invoke error.
     */
    @JvmField
    var label: Int = 0

    /**
     * 0 for the runner constructor and 1 for the service constructor; it decides how create and
     * invokeSuspend cast each shared field.
     */
    @JvmField
    val kind: Int

    /**
     * The runner for kind 0 and the text for kind 1.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    @JvmField
    val packed: Long

    /**
     * The handler for kind 0 and the layout for kind 1.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Sets receiver to the service directly, whereas kind 0 leaves receiver null until create
     * fills it.
     */
    constructor(
        service: xt5,
        text: String,
        packed: Long,
        previous: wq7?,
        state: oo7,
        layout: j75,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        receiver = service
        owner = text
        this.packed = packed
        source = previous
        this.state = state
        extra = layout
    }

    constructor(
        runner: t08,
        parent: ba1,
        settings: je0,
        packed: Long,
        handler: du3,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 0
        owner = runner
        source = parent
        state = settings
        this.packed = packed
        extra = handler
    }

    /**
     * For kind 0, the value passed to invoke becomes receiver and is later used as the gm6 scope.
     * For kind 1 that value is dropped and the service is carried over from receiver.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val body = SuspendBody2(
                    owner as t08,
                    source as ba1,
                    state as je0,
                    packed,
                    extra as du3,
                    continuation as Continuation<Any?>
                )
                body.receiver = value
                return body
            }
            else -> {
                return SuspendBody2(
                    receiver as xt5,
                    owner as String,
                    packed,
                    source as wq7?,
                    state as oo7,
                    extra as j75,
                    continuation as Continuation<Any?>
                )
            }
        }
    }

    override fun invoke(any1: Any?, any2: Any?): Any? {
        // Each call builds a fresh instance through create and starts it with a Unit result, so
        // this instance's own label never advances through invoke.
        return (create(any1, any2 as Continuation<*>) as SuspendBody2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume is converted by ResultUtils.failure, and t53.g0 receives that value
        // first in each state.
        val any = resumed.fold({ it }, { ResultUtils.failure(it) })
        when (kind) {
            0 -> {
                val settings = state as je0
                val parent = source as ba1
                val runner = owner as t08
                when (label) {
                    0 -> {
                        t53.g0(any)
                        val scope = receiver as gm6
                        runner.e = ba1.C0(parent, settings, packed)
                        val handler = extra as du3
                        val onStart = cm(parent, runner, handler, scope)
                        val onFinish = g40(parent, runner, settings, 4)
                        // label becomes 1 before runner.a is called. If it suspends and later
                        // resumes, state 1 only checks the value and returns Unit.
                        label = 1
                        val outcome = runner.a(onStart, onFinish, this)
                        val suspended = gd1.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        t53.g0(any)
                    }
                    else -> {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val layout = extra as j75
                val text = owner as String
                val fieldState = state as oo7
                var result = any
                when (label) {
                    0 -> {
                        t53.g0(any)
                        val service = receiver as xt5
                        label = 1
                        val serviceImpl = service as cu5
                        // Empty text, or a packed value for which wq7.c is true, skips the service
                        // call and leaves result null, so nothing is written back.
                        if (text.length != 0 && !wq7.c(packed)) {
                            val request = bu5(packed, serviceImpl, text, null)
                            result = xu0.f0(serviceImpl.a, au5(serviceImpl, request, null), this)
                        } else {
                            result = null
                        }
                        val suspended = gd1.COROUTINE_SUSPENDED
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        t53.g0(any)
                    }
                    else -> {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val selection = result as wq7?
                if (selection != null) {
                    // range packs two Ints: the high 32 bits and the low 32 bits are each mapped
                    // through layout.h before k17.c joins them. A range of (3 shl 32) or 7 maps 3
                    // and 7.
                    val range = selection.a
                    val textRange = k17.c(
                        layout.h((range shr 32).toInt()),
                        layout.h((range and 0xffffffffL).toInt())
                    )
                    // The new range is applied only when wq7.a(source, textRange) is false, the
                    // field's current text equals the requested text and layout is the same object
                    // as fieldState.b. A reply for edited text or a replaced layout is therefore
                    // dropped.
                    if (!wq7.a(source as wq7?, textRange) && fieldState.n().a.g == text && layout === fieldState.b) {
                        fieldState.c.invoke(oo7.e(fieldState.n().a, textRange))
                        fieldState.v = wq7(textRange)
                    }
                }
                return Unit
            }
        }
    }
}
