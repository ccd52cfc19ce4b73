package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

/**
 * Posted when the download state of the shelf book with this id changed. apply copies the state
 * (RuntimeShelfBook.FAIL, DOWNING or OK) onto the book shown on the shelf and tells whether anything
 * that orders the shelf changed, which a state never does.
 */
public class StateChangeEvent {
    public final int id;
    public final int state;

    public StateChangeEvent(int id, int state) {
        this.id = id;
        this.state = state;
    }

    public boolean apply(RuntimeShelfBook book) {
        book.state = state;
        return false;
    }
}
