/*
 * Creates an object of a given class by reflectively calling allocateInstance on the held Unsafe
 * object, so no constructor runs and every field keeps its default value.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through sun.misc.Unsafe.allocateInstance without running a constructor. */
public final class UnsafeInstanceAllocator extends ObjectAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // A failure inside allocateInstance arrives wrapped in InvocationTargetException.
        return allocateInstance.invoke(unsafe, type);
    }
}
