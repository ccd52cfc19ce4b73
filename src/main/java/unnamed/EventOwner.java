package unnamed;

/** The app-events starter that schedules an EventRegistrar once app settings are fetched (only null-checked). */
public interface EventOwner {
}
