/*
 * Event carrying a destination and a title. accept casts the visitor to EventVisitor and hands
 * itself to visitNavigation, and describe renders both fields as key=value text.
 */
package unnamed;

public final class NavigationEvent extends AbstractEvent {
	public final String destination;
	public final String title;

	@Override
	public final void accept(SelectionSuggestion visitor) {
		((EventVisitor) (Object) visitor).visitNavigation(this);
	}

	@Override
	public final String describe() {
		return "destination=" + destination + ", title=" + title;
	}

	public NavigationEvent(String str, String str2) {
		this.destination = str;
		this.title = str2;
	}
}
