package unnamed;

/** Navigation action that finishes the flow with a value (emitted as the result). */
public final class ValueAction {
    public final Object value;

    public ValueAction(Object value) {
        this.value = value;
    }
}
