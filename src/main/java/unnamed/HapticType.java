package unnamed;

/** Vibration kinds: TICK (predefined click / a 50 ms buzz), DOUBLE_CLICK (predefined heavy click / two 80 ms buzzes). */
public enum HapticType {
    TICK,
    DOUBLE_CLICK
}
