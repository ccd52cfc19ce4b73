/*
 * Gives Java entry points for adding to, removing from and joining Kotlin collections;
 * joinToString builds its string itself with a StringBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }

    /**
     * Returns a new list without the first occurrence of element, and items itself is left
     * unchanged.
     */
    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    /** Joins with separator; prefix, postfix and transform fall back to defaults when null. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        // first keeps the separator off the front: items [1, 2, 3] with separator "-", prefix "["
        // and postfix "]" give "[1-2-3]".
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform == null ? item : ((Function1) transform).invoke(item));
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }
}
