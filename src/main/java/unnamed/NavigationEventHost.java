package unnamed;

/**
 * Implemented by objects that own a NavigationEventHub and hand it to callers.
 */
public interface NavigationEventHost {
   NavigationEventHub getNavigationEventDispatcher();
}
