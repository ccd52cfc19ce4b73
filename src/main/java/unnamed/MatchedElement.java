package unnamed;

/** The element ObjectRefSetter records in its Ref; no members are read from it. */
public interface MatchedElement {
}
