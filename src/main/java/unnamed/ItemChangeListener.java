package unnamed;

/** Told when a list item's state changed (the shopping cart refreshes its selection state). */
public interface ItemChangeListener {
    void onItemChanged(int position);
}
