package unnamed;

/** Decides for a failure whether it passes (e.g. whether a failed request may be retried). */
public interface ErrorFilter {
    boolean test(Object value);
}
