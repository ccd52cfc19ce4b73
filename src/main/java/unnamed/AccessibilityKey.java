package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final Function2 listener;
    public final String key;
    public boolean isHidden;

    public AccessibilityKey(String key, Function2 listener) {
        this.key = key;
        this.listener = listener;
    }

    /**
     * Uses the default listener and leaves the key visible.
     */
    public AccessibilityKey(String key) {
        this(key, KeyDefaults.defaultListener);
    }

    /**
     * The flags value is ignored. This constructor always marks the key hidden.
     */
    public AccessibilityKey(String key, int flags) {
        this(key);
        this.isHidden = true;
    }

    public AccessibilityKey(String key, boolean hidden, Function2 listener) {
        this(key, listener);
        this.isHidden = hidden;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }
}
