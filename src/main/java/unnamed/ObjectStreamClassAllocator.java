/*
 * Allocates an instance of a requested class by invoking the held static Method with that class
 * and a constructor id fixed at construction.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectStreamClass.newInstance(Class, int constructorId). */
public final class ObjectStreamClassAllocator extends ObjectAllocator {
    /**
     * Sent unchanged as the second argument on each call.
     */
    public final int constructorId;
    public final Method newInstance;

    public ObjectStreamClassAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // The null receiver means newInstance must be static; invoke boxes constructorId to
        // Integer.
        return newInstance.invoke(null, type, constructorId);
    }
}
