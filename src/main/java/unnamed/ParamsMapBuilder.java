package unnamed;

import java.util.LinkedHashMap;

/** An analytics event's parameter map, filled with put/putAll; build() hands back the finished map. */
public final class ParamsMapBuilder extends LinkedHashMap<Object, Object> {
    public ParamsMapBuilder build() {
        return this;
    }
}
