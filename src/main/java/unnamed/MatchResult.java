package unnamed;

/** Flags a SequenceFilter writes back when a slice matches. */
public final class MatchResult {
    public int flags;
}
