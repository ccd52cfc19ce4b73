package unnamed;

/**
 * One entry of a sort bar: its title, whether it is the selected one, its direction and whether
 * it can be chosen.
 */
public final class SortOption {
    public final String title;
    public boolean selected;
    public boolean descending;
    public boolean enabled = true;

    public SortOption(String title) {
        this.title = title;
    }
}
