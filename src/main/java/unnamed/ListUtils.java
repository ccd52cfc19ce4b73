/*
 * Java-callable wrappers that each forward to Kotlin's CollectionsKt functions.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List builders and slices. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list, as last does.
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static List take(Iterable items, int count) {
        // Keeps at most count items, and drop skips that many. A negative count throws
        // IllegalArgumentException.
        return CollectionsKt.take(items, count);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static void throwIndexOverflow() {
        // Always throws and never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
