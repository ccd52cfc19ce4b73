/*
 * Contract for something that takes scroll deltas, reports a value and resets.
 */
package unnamed;

public interface Scrollable {
    boolean dispatchScroll(float delta);

    float getScrollValue();

    void reset();
}
