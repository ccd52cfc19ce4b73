package unnamed;

import java.lang.reflect.Constructor;

/** Looks up a class's no-argument constructor; a missing one throws NoSuchMethodException to the caller. */
public class ConstructorInvoker {
    public final Constructor constructor;

    public ConstructorInvoker(Class clazz) throws NoSuchMethodException {
        this.constructor = clazz.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }

    public Object newInstance() throws ReflectiveOperationException {
        return constructor.newInstance();
    }
}
