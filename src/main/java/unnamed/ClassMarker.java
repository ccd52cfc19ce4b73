/*
 * Makes every ClassMarker instance equal to every other, and gives them all one hash code taken
 * from the Kotlin class object.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassMarker extends StateResolver {
    @Override
    public final boolean equals(Object object) {
        return object instanceof ClassMarker;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(ClassMarker.class).hashCode();
    }
}
