package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Writer over a flat slot store (the role of Compose's SlotWriter for queued operations): one node
 * and numbered slots per group, an open-insert count, and the cursor fields a reset clears.
 */
public class Builder {
    public int inserting;
    public int writeIndex;
    public int gapEnd;
    public int dataSize;
    public int groupStart;
    public int groupLevel;
    public int modifications;
    public int currentGroup;
    private final List<Object> nodes = new ArrayList<>();
    private final HashMap<Long, Object> slots = new HashMap<>();

    public int capacity() {
        return nodes.size();
    }

    /** Recomputes derived state before the cursor fields are cleared; a flat store keeps none. */
    public void resetState() {
    }

    /** Opens an insert. */
    public void d() {
        inserting++;
    }

    /** Closes the insert d opened. */
    public void k() {
        if (inserting > 0) {
            inserting--;
        }
    }

    /** Takes the node and slots of group index of another table into this writer's current group. */
    public void A(TargetType table, int index) {
        updateNode(currentGroup, table.slots.nodeAt(index));
        for (java.util.Map.Entry<Long, Object> e : table.slots.slots.entrySet()) {
            if ((int) (e.getKey() >> 32) == index) {
                setSlot(currentGroup, (int) (long) e.getKey(), e.getValue());
            }
        }
        modifications++;
    }

    /** Makes sure the group at index is started: the current group moves forward to it. */
    public void append(int index) {
        if (index > currentGroup) {
            currentGroup = index;
        }
    }

    public int resolve(Location anchor) {
        return indexOf(anchor);
    }

    public int indexOf(Location anchor) {
        return anchor.location;
    }

    public Object nodeAt(int group) {
        return group >= 0 && group < nodes.size() ? nodes.get(group) : null;
    }

    public void updateNode(int group, Object node) {
        while (nodes.size() <= group) {
            nodes.add(null);
        }
        nodes.set(group, node);
        dataSize = nodes.size();
    }

    /** Stores value in the slot and returns the value it replaces. */
    public Object setSlot(int group, int slot, Object value) {
        modifications++;
        return slots.put(((long) group << 32) | (slot & 0xffffffffL), value);
    }
}
