package unnamed;

/**
 * Joins both parent interfaces into one type and adds no members.
 */
public interface CompositeListener extends QueueSubscriptionSource, SubscriptionHandle {
}
