// List building as Kotlin's listOf / buildList compile it.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object element) {
        // Returns a read-only list holding just that one element.
        return CollectionsKt.listOf(element);
    }

    /**
     * Gives a mutable list to fill; pass it to build when finished.
     */
    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        // Turns a filled builder into the final read-only list.
        return CollectionsKt.build(builder);
    }
}
