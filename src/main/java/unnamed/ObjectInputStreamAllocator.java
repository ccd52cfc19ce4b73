/*
 * Allocates an instance of a requested class by invoking the held static Method with that class
 * and Object.class, and returns whatever that call yields.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectInputStream.newInstance(Class, Class) with Object as the constructor class. */
public final class ObjectInputStreamAllocator extends ObjectAllocator {
    public final Method newInstance;

    public ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // The null receiver works only if newInstance is static; an exception thrown inside it
        // arrives wrapped in InvocationTargetException.
        return newInstance.invoke(null, type, Object.class);
    }
}
