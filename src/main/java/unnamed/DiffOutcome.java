package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Result of diffing two lists: per-item status flags of both lists, the matching diagonals and
 * the callback that compares items.
 */
public final class DiffOutcome {
    public final ArrayList diagonals;
    public final int[] oldStatuses;
    public final int[] newStatuses;
    public final CallbackHolder callback;
    public final int oldListSize;
    public final int newListSize;

    public DiffOutcome(CallbackHolder callback, ArrayList diagonals, int[] oldStatuses, int[] newStatuses, int oldListSize, int newListSize) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldStatuses = oldStatuses;
        this.newStatuses = newStatuses;
        this.oldListSize = oldListSize;
        this.newListSize = newListSize;
    }

    /**
     * Removes and returns the postponed move at pos with the given removal flag. The moves after
     * it shift by one, towards the side the found move leaves.
     */
    public static PendingMove findPostponed(Collection postponed, int pos, boolean removal) {
        Iterator iterator = postponed.iterator();
        PendingMove found = null;
        while (iterator.hasNext()) {
            PendingMove move = (PendingMove) iterator.next();
            if (move.posInOwnerList == pos && move.removal == removal) {
                found = move;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingMove move = (PendingMove) iterator.next();
            if (removal) {
                move.currentPos--;
            } else {
                move.currentPos++;
            }
        }
        return found;
    }
}
