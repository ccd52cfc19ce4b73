package unnamed;

/**
 * Scope a Pipeline processes its target on (SuspendingAction kind 1).
 */
public interface ConsumerScope {
}
