/*
 * Reads the declared swipe direction field reflectively, and returns SWIPE_DIRECTION_ANY if lookup
 * or access fails.
 */
package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;
import java.lang.reflect.Field;

/** Reads a SwipeDismissBehavior's swipe direction (a package-private field of the library class). */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            // Without this call, getInt would throw IllegalAccessException on a field that isn't
            // public.
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
