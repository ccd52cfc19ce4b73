package unnamed;

/** Six-constant enum read by MappedKindSwitchMap's switch table. */
public enum MappedKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
