package unnamed;

/** What is kept of a pressed pointer for the next event: uptime, screen position and down. */
public final class PreviousPointerState {
    public final long uptime;
    public final long position;
    public final boolean down;

    public PreviousPointerState(long uptime, long position, boolean down) {
        this.uptime = uptime;
        this.position = position;
        this.down = down;
    }
}
