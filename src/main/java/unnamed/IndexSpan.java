package unnamed;

/** An inclusive int range first .. last (empty when first > last). */
public final class IndexSpan {
    public final int first;
    public final int last;

    public IndexSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
