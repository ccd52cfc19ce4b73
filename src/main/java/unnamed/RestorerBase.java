package unnamed;

/**
 * A step run just before a fragment attaches (the role of Fragment's private OnPreAttachedListener):
 * SavedStateRestorer restores the fragment's saved-state registry here.
 */
public abstract class RestorerBase {
    public abstract void restoreSavedState();
}
