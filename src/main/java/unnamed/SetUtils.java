package unnamed;

import java.util.Set;

/** One-element set helpers (kotlin.collections.SetsKt.setOf of a single element). */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T> Set<T> of(T element) {
        return setOf(element);
    }
}
