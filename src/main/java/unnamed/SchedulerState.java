// State holder SchedulerDefaults makes (and drops) with state 0 in its static initializer; nothing reads it.
package unnamed;

public final class SchedulerState {
    public final int state;

    public SchedulerState(int state) {
        this.state = state;
    }
}
