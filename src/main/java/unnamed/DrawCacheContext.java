package unnamed;

/** What a cached draw step is handed: the size being drawn (a boxed IntSize). */
public interface DrawCacheContext {
    Object size();
}
