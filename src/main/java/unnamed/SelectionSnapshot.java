package unnamed;

/**
 * Snapshot of a tab list's selection (TabbedPaymentMethodList.selection value): the selected
 * entry, whose tab NullableStateCheck compares with the current tab.
 */
public final class SelectionSnapshot {
    public final Entry entry;

    public SelectionSnapshot(Entry entry) {
        this.entry = entry;
    }

    /** One selected entry and the tab it belongs to. */
    public static final class Entry {
        public final Object tab;

        public Entry(Object tab) {
            this.tab = tab;
        }
    }
}
