package unnamed;

/** A haptic feedback kind; compared by identity. */
public final class HapticFeedbackType {
}
