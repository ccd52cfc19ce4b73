package unnamed;

/** Navigate to a route; popTarget, when set, says what to pop first. */
public class NavigateCommand extends NavigationCommand {
    public final String route;
    public final PopTarget popTarget;
    public final boolean singleTop;

    public NavigateCommand(String route, PopTarget popTarget, boolean singleTop) {
        this.route = route;
        this.popTarget = popTarget;
        this.singleTop = singleTop;
    }
}
