package unnamed;

/** A source of input values. */
public interface InputSource {
}
