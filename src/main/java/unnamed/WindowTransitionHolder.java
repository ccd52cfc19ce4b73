/*
 * Extends AbstractWindowTransition with a mutable delegate and a frame time field.
 */
package unnamed;

public final class WindowTransitionHolder extends AbstractWindowTransition {
    public WindowDelegate delegate;
    public long frameTime;
}
