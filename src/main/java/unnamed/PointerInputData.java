/*
 * An immutable record of one pointer within a single input event, holding both a position and a
 * separate screen position as packed offset bits, plus the down flag and pressure. Unlike
 * PointerChange, it has no previous values, so comparing with an earlier event needs state kept
 * elsewhere.
 */
package unnamed;

import java.util.List;

/** Data of one pointer in an input event (packed offsets as long bits). */
public final class PointerInputData {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;

    /**
     * Stores each argument as given; historical keeps the caller's list reference rather than a
     * copy.
     */
    public PointerInputData(long id, long uptime, long position, long screenPosition, boolean down, float pressure,
            int type, List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
