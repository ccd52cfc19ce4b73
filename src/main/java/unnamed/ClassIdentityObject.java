/*
 * Class whose instances are all equal to one another, with a hash taken from its Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassIdentityObject extends StateResolver {
    @Override
    public final boolean equals(Object obj) {
        // Any ClassIdentityObject counts as equal, so every instance shares one identity.
        if (this == obj || (obj instanceof ClassIdentityObject)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(ClassIdentityObject.class).hashCode();
    }
}
