package unnamed;

/** The channel a segment belongs to: told when a cancelled receiver's cell is released (global cell number). */
public interface ChangeCallback {
    void onSegmentReleased(long cellNumber);
}
