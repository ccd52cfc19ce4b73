package unnamed;

/** Base of UI events; subclasses define equality and text. */
public abstract class UiEvent {
}
