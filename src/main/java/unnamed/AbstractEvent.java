/*
 * Event base whose subclasses take a SelectionSuggestion visitor and describe themselves.
 */
package unnamed;

public abstract class AbstractEvent {
    public abstract void accept(SelectionSuggestion visitor);

    public abstract String describe();
}
