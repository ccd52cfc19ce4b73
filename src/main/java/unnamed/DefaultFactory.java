package unnamed;

/** A provided default factory object with no state of its own. */
public final class DefaultFactory {
}
