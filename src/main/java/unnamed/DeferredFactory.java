/*
 * Static helpers that forward to Compose, kotlinx.coroutines and reflection. paint and
 * createChannel read bit masks that replace passed arguments with library defaults. create makes a
 * deferred with no parent, and createInstance builds a class through its no-argument constructor,
 * turning the four reflection failures it catches into a RuntimeException.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Shared factory helpers: test tags, painter modifiers, deferreds, channels and plain instances. */
public final class DeferredFactory {
    /** Deferred app-event logging switch; off unless set. */
    public static volatile boolean enabled;

    private DeferredFactory() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** Painter modifier; mask bit 2 keeps the default alignment, bit 4 the default alpha. */
    public static Modifier paint(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int mask) {
        // Bit 4 swaps in Center alignment, bit 8 Inside scaling and bit 16 full alpha; mask 20,
        // for example, draws centered at alpha 1 with the given contentScale.
        Alignment align = (mask & 4) != 0 ? Alignment.Companion.getCenter() : alignment;
        ContentScale scale = (mask & 8) != 0 ? ContentScale.Companion.getInside() : contentScale;
        float a = (mask & 16) != 0 ? 1.0f : alpha;
        // sizeToIntrinsics is fixed at true, so the painter's intrinsic size feeds the layout
        // size.
        return PainterModifierKt.paint(modifier, painter, true, align, scale, a, colorFilter);
    }

    /**
     * block runs with its state reads tracked, and a later change to any of them calls the node's
     * onObservedReadsChanged.
     */
    public static <T extends Modifier.Node & ObserverModifierNode> void observeReads(T node, Function0<Unit> block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }

    public static <T> CompletableDeferred<T> create() {
        // With a null parent the deferred is tied to no Job, so only completing or cancelling it
        // directly ends it.
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); mask bits pick the defaults. */
    public static <E> Channel<E> createChannel(int capacity, int mask, BufferOverflow overflow) {
        // Bit 1 forces RENDEZVOUS (capacity 0), and bit 2 or a null overflow falls back to
        // SUSPEND; createChannel(64, 3, DROP_OLDEST) therefore gives a rendezvous channel whose
        // senders suspend.
        int cap = (mask & 1) != 0 ? Channel.RENDEZVOUS : capacity;
        BufferOverflow policy = (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return ChannelKt.Channel(cap, policy, null);
    }

    public static <T> T createInstance(Class<T> modelClass) {
        try {
            // getDeclaredConstructor also finds a non-public constructor, but with no
            // setAccessible call, newInstance then throws IllegalAccessException.
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The constructor itself threw, and its exception stays reachable as the cause.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
