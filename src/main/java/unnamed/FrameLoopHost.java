// Host of the frame loop of ResumableTask kind 1: each signal makes the loop invalidate its target once per frame.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class FrameLoopHost {
    /** An InvalidationHandle, or null while there is nothing to invalidate. */
    public Object invalidationTarget;
    /** Signal the loop waits on between frames; null until set. */
    public Signal frameSignal;

    /** A conflated wake-up channel: await suspends until the next element is sent to it. */
    public static final class Signal {
        public final Channel<Unit> channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

        public Object await(Object continuation) {
            return channel.receive((Continuation) continuation);
        }
    }
}
