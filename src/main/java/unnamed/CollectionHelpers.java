/*
 * Forwards the app's collection calls to Kotlin's CollectionsKt, filling in the defaults that Java
 * callers cannot leave out.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers (CollectionsKt) under the names the app calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default. */
    public static String joinItems(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // A limit of -1 means no truncation, so the "..." marker never appears; with a null
        // separator, items [a, b] join to "a, b".
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * An empty list gives null rather than throwing, unlike first.
     */
    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Throws when items is empty or has more than one element.
     */
    public static Object single(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }
}
