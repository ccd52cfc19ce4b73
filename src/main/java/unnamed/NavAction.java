package unnamed;

// Base of navigation commands (NavigateTo).
public abstract class NavAction {
}
