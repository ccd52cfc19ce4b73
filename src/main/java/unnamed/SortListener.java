package unnamed;

/** Receives the index of a picked sort option. */
public interface SortListener {
    void onSelected(int index);
}
