package unnamed;

import java.util.Map;

/** A map of values handed on as one object. */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
