package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Keys of the views already seen by the suggested-event scan (the SDK keeps its own set privately). */
public final class ScanRegistry {
    public static final Set seenKeys = new HashSet();

    private ScanRegistry() {
    }
}
