package unnamed;

/** The argument ActionInvoker mode 2 receives and only null-checks (no caller shows its type). */
public interface StateEvent {
}
