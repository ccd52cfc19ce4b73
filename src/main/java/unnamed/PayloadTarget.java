package unnamed;

/** The value a payload is delivered to. */
public final class PayloadTarget {
    public Object value;

    public PayloadTarget(Object value) {
        this.value = value;
    }
}
