/*
 * Tracks a task per key for a key-driven node and decides on key release whether to fire the
 * inherited callback. onKeyUp looks up the key's id in pendingKeys. An active task is cancelled
 * and the callback fires; a task that is no longer active suppresses it; a missing entry fires it
 * directly. clearPendingKeys runs on reset and on detach, and cancels every task in pendingKeys
 * before clearing that map.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class KeyInputNode extends FormViewModel {
    /**
     * Maps a key id from KeyEventUtils.keyId to a CancellableTask; onKeyUp removes the entry for
     * the released key.
     */
    public final LongKeyMap pendingKeys;
    public final LongKeyMap activeInteractions;

    public KeyInputNode(Callback callback, MutableInteractionSource nodeKey) {
        super(nodeKey, null, false, true, null, null, callback);
        this.pendingKeys = new LongKeyMap(6);
        this.activeInteractions = new LongKeyMap(6);
    }

    @Override
    public final void onFocusEvent(SemanticsPropertyReceiver composeScope) {
    }

    @Override
    public final KeyHandlerElement createModifierNode() {
        ModifierAction onKeyEventCallback = new ModifierAction(this, 1);
        FocusSetting property = FocusDefaults.DEFAULT;
        return new KeyHandlerElement(null, null, onKeyEventCallback);
    }

    @Override
    public final void onReset() {
        clearPendingKeys();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long keyId = KeyEventUtils.keyId(keyEvent);
        PendingKey key = (PendingKey) this.activeInteractions.get(keyId);
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyId = KeyEventUtils.keyId(keyEvent);
        LongKeyMap keys = this.pendingKeys;
        boolean consumed = false;
        // An active task is cancelled and the callback still fires. A task that is no longer
        // active sets consumed, so the callback is skipped.
        if (keys.get(keyId) != null) {
            CancellableTask task = (CancellableTask) keys.get(keyId);
            if (task != null) {
                if (task.isActive()) {
                    task.cancel(null);
                } else {
                    consumed = true;
                }
            }
            // The entry is removed whatever the task's state, so a second release of the same key
            // finds no entry and fires the callback.
            keys.remove(keyId);
        }
        if (!consumed) {
            callback.invoke();
        }
    }

    public final void clearPendingKeys() {
        LongKeyMap keys = this.pendingKeys;
        Object[] values = keys.values;
        long[] control = keys.metadata;
        // The metadata holds one control byte per slot, eight per long; this scan covers groups 0
        // through length - 2.
        int last = control.length - 2;
        // Walk the metadata groups and visit every occupied slot.
        if (last >= 0) {
            int index = 0;
            while (true) {
                long word = control[index];
                // In each byte, the high bit survives only when that byte's high bit is set and
                // its low bit is clear. If all eight survive, the group has no byte below 128, so
                // it has no occupied slot and is skipped.
                long special = (~word << 7) & word & 0x8080808080808080L;
                if (special != 0x8080808080808080L) {
                    // limit is 8 for every group before last and 7 for the last one. At index ==
                    // last, ~0 >>> 31 is 1. For index < last the difference is negative, its
                    // complement is non-negative, and the shift gives 0.
                    int limit = 8 - ((~(index - last)) >>> 31);
                    for (int offset = 0; offset < limit; ++offset) {
                        // A control byte below 128 marks an occupied slot, whose value sits at
                        // index * 8 + offset; for example, group 2, offset 3 is values[19].
                        if ((word & 0xFF) < 128L) {
                            int position = (index << 3) + offset;
                            ((CancellableTask) values[position]).cancel(null);
                        }
                        // Shifting brings the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group has a limit below 8, so the walk ends after it.
                    if (limit != 8) break;
                }
                if (index == last) break;
                ++index;
            }
        }
        // The map is cleared only after every stored task has been cancelled.
        keys.clear();

        LongKeyMap actives = this.activeInteractions;
        Object[] activeValues = actives.values;
        long[] activeControl = actives.metadata;
        int activeLast = activeControl.length - 2;
        if (activeLast >= 0) {
            int index = 0;
            while (true) {
                long word = activeControl[index];
                long special = (~word << 7) & word & 0x8080808080808080L;
                if (special != 0x8080808080808080L) {
                    int limit = 8 - ((~(index - activeLast)) >>> 31);
                    for (int offset = 0; offset < limit; ++offset) {
                        if ((word & 0xFF) < 128L) {
                            int position = (index << 3) + offset;
                            ((PendingKey) activeValues[position]).getClass();
                            throw null;
                        }
                        word >>= 8;
                    }
                    if (limit != 8) break;
                }
                if (index == activeLast) break;
                ++index;
            }
        }
        actives.clear();
    }

    @Override
    public final void onDetach() {
        clearPendingKeys();
    }
}
