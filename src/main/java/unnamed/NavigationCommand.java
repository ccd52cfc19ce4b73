package unnamed;

/** A navigation request posted to the navigation channel. */
public abstract class NavigationCommand {
    /** Go back one screen. */
    public static final NavigationCommand Back = new NavigationCommand() {
    };
}
