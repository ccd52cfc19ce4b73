/*
 * Value holder for a name, a params map stored as Object, and an int code.
 */
package unnamed;

import java.util.Map;

public final class ParamBundle {
    public final int code;
    public final String name;
    public final Object params;

    public ParamBundle(String str, Map map, int i) {
        // A null name throws NullPointerException here; the map may be null.
        str.getClass();
        this.code = i;
        this.name = str;
        this.params = map;
    }
}
