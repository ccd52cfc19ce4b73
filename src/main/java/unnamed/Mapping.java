package unnamed;

/** A one-argument mapping (CompositeAdapter's apply). */
public interface Mapping {
    Object apply(Object value);
}
