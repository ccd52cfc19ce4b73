package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class ChannelCloser implements ClosableScope {
    public final Channel channel = DeferredFactory.createChannel(0, 7, null);

    @Override
    public final void close() {
        // Each call offers one more Unit signal to channel.
        this.channel.offer(Unit.INSTANCE);
    }
}
