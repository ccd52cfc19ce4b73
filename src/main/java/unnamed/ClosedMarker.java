package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

/**
 * Cell states of a channel segment, read from kotlinx.coroutines' own buffered channel so the
 * markers are the same objects: RESOLVED_A/B are the interrupted send/receive states, SKIPPED_A/B the
 * resuming states, INVALID_A/B/C the done, buffered and closed states.
 */
public final class ClosedMarker {
    private ClosedMarker() {
    }

    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;
    public static final Object RESOLVED_A = symbol("INTERRUPTED_SEND");
    public static final Object RESOLVED_B = symbol("INTERRUPTED_RCV");
    public static final Object SKIPPED_A = symbol("RESUMING_BY_EB");
    public static final Object SKIPPED_B = symbol("RESUMING_BY_RCV");
    public static final Object INVALID_A = symbol("DONE_RCV");
    public static final Object INVALID_B = symbol("BUFFERED");
    public static final Object INVALID_C = symbol("CHANNEL_CLOSED");

    private static Object symbol(String name) {
        return PrivateAccess.getStatic(BufferedChannelKt.class, name);
    }
}
