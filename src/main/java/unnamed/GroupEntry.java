package unnamed;

import java.util.ArrayList;

/**
 * One group of a grouped linked map: its key, its values and the links of the circular list. A new
 * entry links to itself.
 */
public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry prev;
    public GroupEntry next;

    public GroupEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
