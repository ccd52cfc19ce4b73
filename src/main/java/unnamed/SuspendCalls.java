// Kotlin suspend functions called with an explicit continuation, the way the hand-written coroutine bodies
// (DispatchingSuspendLambda) call them; Java can pass the continuation that Kotlin source cannot.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each method returns either the call's result or the coroutine suspension marker. A calling state
 * machine must return that marker straight to its own caller and wait to be resumed through the
 * continuation.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    /**
     * The call completes only when the flow ends, giving Unit or the suspension marker.
     */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    /**
     * Each new value cancels the action still running for the previous value before starting a
     * fresh one.
     */
    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /**
     * The caller resumes with the deferred's value, or the call throws the deferred's exception if
     * it failed.
     */
    public static Object await(Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }

    /**
     * If the channel is closed without a cause, this throws ClosedReceiveChannelException.
     */
    public static Object receive(ReceiveChannel channel, Continuation continuation) {
        return channel.receive(continuation);
    }

    /**
     * The block runs in the merged context and its result is returned, with the caller resumed
     * back on its own context.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** animateTo$default with the initial velocity and end block left at their defaults (mask 12). */
    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Object unused,
            Continuation continuation, int mask) {
        // The mask and unused arguments are ignored; the current velocity and a null end block are
        // supplied directly.
        return animatable.animateTo(target, spec, animatable.getVelocity(), null, continuation);
    }

    public static Object scroll(ScrollController controller, Object priority, Function2 block, Continuation continuation) {
        return controller.scroll(priority, block, continuation);
    }

    public static Object scrollBy(ScrollController controller, Object offset, boolean animated, Continuation continuation) {
        return controller.scrollBy(offset, animated, continuation);
    }

    /** Result.exceptionOrNull of a boxed coroutine result. */
    public static Throwable exceptionOrNull(Object raw) {
        // A success value, including null, gives null; only a Result.Failure wrapper yields its
        // exception.
        return raw instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) raw).exception : null;
    }
}
