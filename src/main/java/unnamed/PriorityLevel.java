package unnamed;

/** Upload priority of an event. */
public enum PriorityLevel {
    DEFAULT, VERY_LOW, HIGHEST
}
