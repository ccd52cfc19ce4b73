package unnamed;

/** An action that triggers haptic feedback. */
public interface HapticAction {
}
