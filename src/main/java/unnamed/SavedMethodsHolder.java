package unnamed;

import kotlin.jvm.functions.Function0;

/** The customer's saved payment methods: provider.items returns the current list. */
public final class SavedMethodsHolder {
    public final Source provider;

    public SavedMethodsHolder(Function0 items) {
        this.provider = new Source(items);
    }

    public static final class Source {
        public final Function0 items;

        public Source(Function0 items) {
            this.items = items;
        }
    }
}
