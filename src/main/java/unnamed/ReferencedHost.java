package unnamed;

/** A host that a DelegatingHandler (type 20) refers to weakly. */
public interface ReferencedHost {
}
