// Shared empty item list; ResumableTask kind 11 reads items only to load it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListDefaults {
    public static final List items = Collections.emptyList();

    private ListDefaults() {
    }
}
