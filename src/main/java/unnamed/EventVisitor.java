package unnamed;

/** Visitor of the navigation-style events (NavigationEvent.accept calls visitNavigation). */
public interface EventVisitor {
    void visitNavigation(NavigationEvent event);
}
