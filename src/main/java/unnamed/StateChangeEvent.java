package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

/**
 * Posted when the state of the shelf book with this id changed. apply copies the change onto the
 * book shown on the shelf and tells whether anything that orders the shelf changed; this base
 * event carries no change.
 */
public class StateChangeEvent {
    public final int id;

    public StateChangeEvent(int id) {
        this.id = id;
    }

    public boolean apply(RuntimeShelfBook book) {
        return false;
    }
}
