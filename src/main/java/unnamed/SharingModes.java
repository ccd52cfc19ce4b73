// kotlinx SharingStarted modes: EAGER, LAZY, and defaultMode (WhileSubscribed with its default timeouts).
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingModes {
    public static final SharingStarted EAGER = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZY = SharingStarted.Companion.getLazily();
    public static final SharingStarted defaultMode = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);

    private SharingModes() {
    }
}
