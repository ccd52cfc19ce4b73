/*
 * Immutable pairing of a name with a list of items, both stored as given without copying. The
 * static block builds an empty unmodifiable list and discards it.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class IndexedList {
    public static final int UNSET_INDEX = 0;
    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public IndexedList(String class_name, List list) {
        name = class_name;
        items = list;
    }
}
