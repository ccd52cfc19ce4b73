package unnamed;

public final class ReflectiveCreator extends ConstructorInvoker {
    /**
     * Hands the class to ConstructorInvoker, which may throw NoSuchMethodException.
     */
    public ReflectiveCreator(Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
