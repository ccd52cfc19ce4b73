/*
 * Defines INITIAL_STATE as 0 and constructs a SchedulerState(0) once, when the class initializes.
 */
package unnamed;

public abstract class SchedulerDefaults {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new SchedulerState(0);
    }
}
