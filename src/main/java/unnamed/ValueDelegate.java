package unnamed;

/** The delegate a ValueWrapper holds. */
public interface ValueDelegate {
}
