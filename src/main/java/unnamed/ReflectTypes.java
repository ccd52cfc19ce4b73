/*
 * Static helpers for working with reflection types. They convert wildcard types to
 * WildcardTypeImpl, reject primitive classes, compare wildcards by their bounds, and print a
 * type's name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/** Reflection type helpers of WildcardTypeImpl (canonical form, checks, equality, readable names). */
public final class ReflectTypes {
    public static final Type[] EMPTY_TYPES = new Type[0];

    private ReflectTypes() {
    }

    /** Wildcards become WildcardTypeImpl; every other type is kept as it is. */
    public static Type canonicalize(Type type) {
        // An existing WildcardTypeImpl is returned as is, so canonicalizing the same type again
        // allocates nothing.
        if (type instanceof WildcardType && !(type instanceof WildcardTypeImpl)) {
            WildcardType wildcard = (WildcardType) type;
            return new WildcardTypeImpl(wildcard.getUpperBounds(), wildcard.getLowerBounds());
        }
        return type;
    }

    public static void checkNotPrimitive(Type type) {
        // Only a primitive Class such as int.class throws, and the exception has no message. Other
        // types pass, including parameterized types and wildcards.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean equalsWildcard(WildcardType a, WildcardType b) {
        // Arrays.equals compares the bounds position by position, so the same bounds in a
        // different order count as unequal.
        return Arrays.equals(a.getUpperBounds(), b.getUpperBounds()) && Arrays.equals(a.getLowerBounds(), b.getLowerBounds());
    }

    public static String typeToString(Type type) {
        // Classes print their binary name, for example java.util.Map$Entry. Any other type uses
        // its own toString, and null prints as "null".
        return type instanceof Class ? ((Class) type).getName() : Objects.toString(type);
    }
}
