/*
 * When cleared, walks every occupied slot of an open-addressing, int-keyed hash table. For each
 * subscription in a slot's bucket, it cancels and drops the pending work, then marks the linked
 * state cleared and inactive and refreshes it. The metadata packs eight one-byte control entries
 * into each long.
 */
package unnamed;

import com.stripe.android.paymentsheet.state.LinkState;

public final class CancellableRegistry extends BaseCancellable {
    public final IntIntHashTable registry;

    public CancellableRegistry() {
        IntIntHashTable defaults = Defaults3.DEFAULT;
        this.registry = new IntIntHashTable();
    }

    @Override // unnamed.BaseCancellable
    public final void onCleared() {
        IntKeyHashTable table = this.registry;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last scans 8 slots. For the last group, group -
                    // lastGroup is 0, its complement is -1, and >>> 31 gives 1, so only 7 slots
                    // are scanned.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is this slot's control byte, and a clear high bit (below
                        // 128) means the slot holds an entry.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemList bucket = (Bucket) values[index];
                            Object[] items = bucket.items;
                            int count = bucket.count;
                            for (int i = 0; i < count; i++) {
                                Subscription subscription = (Subscription) items[i];
                                Cancellable pending = subscription.pending;
                                if (pending != null) {
                                    pending.cancel();
                                }
                                subscription.pending = null;
                                LinkState state = (LinkState) subscription.link.state;
                                state.cleared = true;
                                state.active = false;
                                state.refresh();
                            }
                        }
                        // Shifts the next slot's control byte into the low position.
                        slots >>= 8;
                    }
                    // Only the last group is partial, so the walk ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
