package unnamed;

/** The step a SequentialStateLoader is working on (the role SequentialStateLoader.kt names StateStep). */
public interface PendingState {
}
