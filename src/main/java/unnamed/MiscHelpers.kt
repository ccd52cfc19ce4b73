/*
 * Unrelated utilities for Compose layout emission, error mapping, selection hit testing, drawing
 * modes, undispatched coroutine start and lenient formatting, sharing no state. formatTemplate
 * depends on toSafeString, so an argument whose toString throws becomes placeholder text instead
 * of aborting the format.
 */
package unnamed

import android.graphics.PorterDuff
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.TypeIntrinsics
import org.json.JSONException
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import unnamed.NodeUpdater
import androidx.compose.ui.platform.TestTagKt as ModifierFactory
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy



/**
 * Emits one layout node around content. The layout policy is cached in a slot. When nothing
 * changed, the group is skipped, and a restarter stores the same arguments for later
 * recomposition.
 */
fun renderContent(
    modifier: ModifierChain,
    content: ComposableContent,
    composer: ComposerApi,
    changed: Int
) {
    val core = composer as ComposerCore

    core.beginGroup(-1854833411)

    // Merges the caller's changed flags with 4 when the modifier changed and 2 when it did not.
    val dirty = (if (core.hasChanged(modifier)) 4 else 2) or changed

    if (core.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var slot = core.readSlot()

        // The policy is stored on first composition and read back from the slot on later ones.
        if (slot === SlotMarker.EMPTY) {
            slot = ContentLayoutPolicy.INSTANCE
            core.writeSlot(slot)
        }

        val policy = slot as LayoutPolicy

        val key = core.compoundKey
        // Folds the Long compound key into an Int by XOR of its high and low 32 bits.
        val keyHash = (key xor (key ushr 32)).toInt()

        val locals = core.currentLocals()
        val materialized = ModifierFactory.materialize(core, modifier)
        val factory = NodeSetters.NEW_NODE

        core.startNode()

        // A node is created only while inserting. On recomposition the existing node is reused,
        // and all its properties are set again below.
        if (core.isInserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }

        NodeUpdater.set(core, NodeSetters.SET_POLICY, policy)
        NodeUpdater.set(core, NodeSetters.SET_LOCALS, locals)
        NodeUpdater.setKey(core, keyHash, NodeSetters.SET_KEY)
        NodeUpdater.init(core, NodeSetters.INIT)
        NodeUpdater.set(core, NodeSetters.SET_MODIFIER, materialized)

        content.invoke(core, 6)
        core.endNode(true)
    } else {
        core.skipGroup()
    }

    // A non-null scope can recompose this group alone, so it gets a restarter holding the original
    // arguments.
    val scope = core.endGroup()

    if (scope != null) {
        scope.updateBlock = ContentRestarter(modifier, content, changed)
    }
}

/**
 * Existing ApiErrors pass through unchanged. JSON, I/O and illegal-argument failures get their own
 * types, and every other throwable becomes UnexpectedError.
 */
fun Throwable.toApiError(): ApiError {
    return when (this) {
        is ApiError -> this
        is JSONException -> ParseError(0, 7, null, null, message, this)
        is IOException -> {
            NetworkErrors.codes
            IoErrors.fromIoException(this, null)
        }
        is IllegalArgumentException -> InvalidArgumentError(0, 7, null, null, message, this)
        else -> {
            val type = this::class.java

            // 只保留平台類別的名稱
            val className: String? =
                if (type.name.startsWith("android.") || type.name.startsWith("java.")) {
                    type.name
                } else {
                    null
                }

            // For example, an IllegalStateException passes java.lang.IllegalStateException as
            // className, while an exception class from an app package passes null.
            UnexpectedError(
                className,
                this
            )
        }
    }
}

/**
 * True only when the chosen handle's position lies inside the layout bounds, edges included.
 * Missing layout info or coordinates give false.
 */
fun isPointInBounds(state: SelectionState, isStart: Boolean): Boolean {
    val layoutInfo = state.layoutInfo
    if (layoutInfo != null) {
        val coordinates = layoutInfo.coordinates()
        if (coordinates != null) {
            val bounds = BoundsHelper.boundsOf(coordinates)
            val position = state.handlePosition(isStart)
            val left = bounds.left
            val right = bounds.right
            // The packed position holds x as float bits in the high 32 bits and y in the low 32
            // bits.
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bounds.top
                val bottom = bounds.bottom
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Any code not listed, including negative values, returns fallback.
 */
fun toPorterDuffMode(porterDuffMode: Int, fallback: PorterDuff.Mode): PorterDuff.Mode {
    return when (porterDuffMode) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> fallback
    }
}

/**
 * Runs [block] directly in the current thread and completes [scope] with its result.
 */
fun invokeWithContinuation(scope: ScopedJob, alwaysThrow: Boolean, receiver: ScopedJob, block: TwoArgFunction): Any? {
    var result: Any?
    try {
        // Ordinary lambdas go through Hooks.invokeUnintercepted. Compiled coroutine bodies are
        // cast to a two-argument function and called directly with receiver and scope.
        result = if (block !is ContinuationImplBase) {
            Hooks.invokeUnintercepted(block, receiver, scope)
        } else {
            (TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2) as TwoArgFunction).invoke(receiver, scope)
        }
    } catch (dispatchError: DispatchError) {
        // A DispatchError completes the scope with its cause and rethrows that cause. Any other
        // throwable becomes the result as a CompletedWithError.
        val cause = dispatchError.cause
        scope.makeCompleting(CompletedWithError(cause, false))
        throw cause
    } catch (t: Throwable) {
        result = CompletedWithError(t, false)
    }

    val suspended = CoroutineMarker.COROUTINE_SUSPENDED
    if (result !== suspended) {
        val state = scope.makeCompletingOnce(result)
        // WAITING_CHILDREN means children are still running, so suspension is reported instead of
        // a value.
        if (state !== JobStates.WAITING_CHILDREN) {
            scope.onUndispatchedComplete()
            if (state is CompletedWithError) {
                // With alwaysThrow false, a timeout raised by this same scope returns the body's
                // own result, or rethrows the body's own failure. Any other failure throws the
                // state's cause.
                if (!alwaysThrow) {
                    val error = state.cause
                    // 自身逾時時回傳原結果
                    if (error is TimeoutError && error.coroutine === scope) {
                        if (result is CompletedWithError) {
                            throw result.cause
                        }
                        return result
                    }
                }
                throw state.cause
            }
            return JobStates.unboxState(state)
        }
    }
    return suspended
}

/**
 * Fills each %s with the next argument. For example, "a %s b %s" with (1) gives "a 1 b %s", and "x
 * %s" with (1, 2, 3) gives "x 1 [2, 3]".
 */
fun String.formatTemplate(vararg args: Any?): String {
    val builder = StringBuilder(length + args.size * 16)
    val count = args.size

    var index = 0
    var start = 0

    while (index < count) {
        val offset = indexOf("%s", start)

        // Once no %s remains, the unused arguments go to the bracketed tail.
        if (offset == -1) break
        builder.append(this, start, offset)
        builder.append(args[index].toSafeString())
        start = offset + 2
        index++
    }

    builder.append(this, start, this.length)

    // 多出的參數附加在結尾
    if (index < count) {
        var separator = " ["

        while (index < args.size) {
            builder.append(separator)
            builder.append(args[index].toSafeString())
            index++
            separator = ", "
        }

        builder.append(']')
    }

    return builder.toString()
}

/**
 * Null gives "null". If toString throws an Exception, it is logged at WARNING and replaced by
 * "<Class@hexIdentity threw ExceptionClass>".
 */
fun Any?.toSafeString(): String {
    if (this == null) {
        return "null"
    }

    try {
        return this.toString()
    } catch (ex: Exception) {
        val name = this.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))

        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $name",
                ex
            )

        return "<" + name + " threw " + ex.javaClass.name + ">"
    }
}
