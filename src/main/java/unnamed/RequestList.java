/*
 * Appends into an array that doubles when full; clear nulls only the used slots and keeps the
 * capacity.
 */
package unnamed;

import java.util.Arrays;

/** A growable array of pending requests: items[0 .. size - 1]. */
public final class RequestList {
    public Object[] items;
    public int size;

    public RequestList(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) {
            // Math.max lets an empty array grow: 0 becomes 1, then 2, then 4.
            items = Arrays.copyOf(items, Math.max(1, size * 2));
        }
        items[size++] = item;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
