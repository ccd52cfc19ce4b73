package unnamed;

/** An operation applied to a target (ActionRouter runs two in order, skipping nulls). */
public interface ApplyOperation {
    void opApply(Object target);
}
