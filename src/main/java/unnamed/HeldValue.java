package unnamed;

/** The value a ValueHolder2 holds; no members are read. */
public interface HeldValue {
}
