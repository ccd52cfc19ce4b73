package unnamed;

/** A predicate evaluated on demand (CallbackInvoker passes its result to the callback). */
public interface Condition {
    boolean check();
}
