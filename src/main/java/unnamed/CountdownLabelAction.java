package unnamed;

/** Base of the navigation actions (GoToScreenAction). */
public abstract class CountdownLabelAction {
}
