package unnamed;

/** Filters a slice of a character sequence; filter returns true when the slice is to be kept. */
public interface SequenceFilter {
    boolean filter(CharSequence sequence, int start, int end, MatchResult match);

    Object asRaw();
}
