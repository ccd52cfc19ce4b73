/*
 * An immutable value holder with five public final floats, all set once by the constructor and
 * never checked or changed afterwards.
 */
package unnamed;

/** Button elevations in dp: resting, pressed, disabled, hovered, focused. */
public final class ButtonElevation {
    public final float defaultElevation;
    public final float pressedElevation;
    public final float disabledElevation;
    public final float hoveredElevation;
    public final float focusedElevation;

    /**
     * The arguments map one to one onto the fields, in field order: resting first and focused
     * last.
     */
    public ButtonElevation(float defaultElevation, float pressedElevation, float disabledElevation, float hoveredElevation, float focusedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.disabledElevation = disabledElevation;
        this.hoveredElevation = hoveredElevation;
        this.focusedElevation = focusedElevation;
    }
}
