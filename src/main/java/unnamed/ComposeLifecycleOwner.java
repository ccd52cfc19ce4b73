/*
 * Marker interface that adds no members beyond LifecycleOwnerBase.
 */
package unnamed;

public interface ComposeLifecycleOwner extends LifecycleOwnerBase {
}
