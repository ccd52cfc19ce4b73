/*
 * Holds Kotlin's EmptyList singleton so that callers share one empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** The shared empty list. */
public final class EmptyListValues {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyListValues() {
    }
}
