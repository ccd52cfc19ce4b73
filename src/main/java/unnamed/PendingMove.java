package unnamed;

/**
 * A move seen from one side of a diff whose other end is not reached yet. currentPos counts from
 * the end of the list.
 */
public final class PendingMove {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PendingMove(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
