package unnamed;

/**
 * Haptic action whose equality and hash depend only on its feedback type, compared by reference.
 */
public final class TriggerHapticFeedback implements HapticAction {
    public final HapticFeedbackType type;

    public TriggerHapticFeedback(HapticFeedbackType hapticFeedbackType) {
        this.type = hapticFeedbackType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TriggerHapticFeedback) && this.type == ((TriggerHapticFeedback) other).type;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if type is null.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "TriggerHapticFeedback(type=" + this.type + ")";
    }
}
