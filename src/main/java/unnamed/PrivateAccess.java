/*
 * Uses reflection to read and write instance and static fields and to invoke methods by name.
 * Field and method lookups both start at the given class and walk up through its superclasses, so
 * the most-derived declaration wins, and each member found is made accessible before use.
 * Reflective access failures and missing members both surface as IllegalStateException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches private members of library classes that have no public equivalent: read/write a field,
 * call a method by name (first match by name and argument count, superclasses included). A
 * failure inside the called method is thrown on unchanged.
 */
public final class PrivateAccess {
    private PrivateAccess() {
    }

    public static Object get(Object target, String name) {
        try {
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The search starts at owner itself rather than at an instance's runtime class, so static
     * fields are reachable without an object.
     */
    public static Object getStatic(Class<?> owner, String name) {
        try {
            return field(owner, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setStatic(Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Overloads in one class that take the same number of arguments are not told apart, and
     * getDeclaredMethods returns them in no set order, so such names should stay unique by count.
     * Primitive arguments arrive boxed, and invoke unboxes them.
     */
    public static Object call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception and rethrows it as is,
                        // checked exceptions included, because the cast inside sneaky is unchecked
                        // at runtime.
                        throw PrivateAccess.<RuntimeException>sneaky(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("no field " + name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
