package unnamed;

/** The source a BaseStateHolder reads from; no members are read. */
public interface HolderSource {
}
