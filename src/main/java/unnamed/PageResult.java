package unnamed;

/** One page's outcome: its index and its content (null when the page failed). */
public final class PageResult {
    public final int pageIndex;
    public final Object content;

    public PageResult(int pageIndex, Object content) {
        this.pageIndex = pageIndex;
        this.content = content;
    }
}
