package unnamed;

import java.util.HashMap;

/** Map-backed value store; the mode given at construction is kept. */
public final class ValueCache {
    public final int mode;
    public final HashMap map = new HashMap();

    public ValueCache(int mode) {
        this.mode = mode;
    }
}
