package unnamed;

/** What a NavigateCommand pops before navigating. */
public enum PopTarget {
    START
}
