package unnamed;

/** Receives the emoji sequences BindingRegistry.iterateGraphemes finds, and gives its result. */
public interface MatchCallback {
    /** Returns whether scanning continues. */
    boolean onMatch(CharSequence text, int start, int end, CodePointTrie.Entry entry);

    Object result();
}
