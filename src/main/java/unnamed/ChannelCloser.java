package unnamed;

public final class ChannelCloser implements ClosableScope {
    public final ChangeCallback channel = DeferredFactory.createChannel(0, 7, null);

    @Override
    public final void close() {
        // Each call offers one more UnitValue signal to channel.
        this.channel.offer(UnitValue.INSTANCE);
    }
}
