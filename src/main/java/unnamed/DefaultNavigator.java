package unnamed;

/**
 * The embedded sheet navigator: proceed moves on from the form when no custom primary button
 * action is set. Nothing in the tree shows where it goes, so it does nothing.
 */
public class DefaultNavigator implements Navigator {
    public void proceed() {
    }
}
