/*
 * Picks, once at class initialization, a way to create instances reflectively and exposes it as
 * INSTANCE; callers use allocateInstance, which may throw reflective exceptions. Three strategies
 * are tried in order, each falling through to the next on any Exception, with a final fallback
 * when none of them works.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    public static final ObjectAllocator INSTANCE;

    static {
        ObjectAllocator allocator;
        try {
            // First choice is sun.misc.Unsafe, whose allocateInstance creates an object without
            // running any constructor; its singleton is read from the private static field
            // theUnsafe.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceAllocator(allocateInstance, unsafe);
        } catch (Exception ignored) {
            try {
                // Second choice relies on hidden ObjectStreamClass methods: the constructor id for
                // Object is looked up once and kept together with the newInstance method.
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                int constructorId = (int) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod(
                        "newInstance",
                        Class.class,
                        int.class
                );
                newInstance.setAccessible(true);
                allocator = new ObjectStreamClassAllocator(constructorId, newInstance);
            } catch (Exception ex) {
                try {
                    // Third choice is the hidden two-class ObjectInputStream.newInstance method.
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod(
                            "newInstance",
                            Class.class,
                            Class.class
                    );
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception ex2) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        INSTANCE = allocator;
    }

    public abstract Object allocateInstance(Class type)
            throws IllegalAccessException, InvocationTargetException;
}
