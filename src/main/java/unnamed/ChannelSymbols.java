package unnamed;

/** Markers of kotlinx.coroutines' buffered channel. */
public final class ChannelSymbols {
    private ChannelSymbols() {
    }

    /** The state of a cell whose channel is closed. */
    public static final Object CHANNEL_CLOSED = ClosedMarker.INVALID_C;
}
