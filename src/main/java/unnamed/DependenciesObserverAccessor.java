package unnamed;

/** Gives an EventHandlerData access to the observers of its dependencies. */
public interface DependenciesObserverAccessor {
}
