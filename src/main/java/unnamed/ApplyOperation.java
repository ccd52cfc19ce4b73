package unnamed;

/** An operation applied to a target (ActionRouter runs two in order, skipping nulls); the reader's UpdateCallback is one. */
public interface ApplyOperation<T, R> {
    R opApply(T target);
}
