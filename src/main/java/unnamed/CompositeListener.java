package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Joins both parent interfaces into one type and adds no members.
 */
public interface CompositeListener extends QueueSubscriptionSource, Disposable {
}
