package unnamed;

/** Source of a single whose success value is first handed to action (a Consumer), as RxJava's doOnSuccess. */
public final class PeekingSource {
    public final Object source;
    public final Object action;

    public PeekingSource(Object source, Object action) {
        this.source = source;
        this.action = action;
    }
}
