package unnamed;

/**
 * Called by PadReader once a selection has been turned into a highlight. The annotation itself is
 * saved by addAnnotation; nothing in the tree shows further work here, so commit() has no visible effect.
 */
public final class MarkupCommitter {
    public void commit() {
    }
}
