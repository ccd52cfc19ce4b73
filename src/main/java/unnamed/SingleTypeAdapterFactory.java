/*
 * A type-adapter factory that hands out one fixed adapter for exactly one primitive class and its
 * wrapper class, and returns null for every other type.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class primitiveType;
    public final Class wrapperType;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class primitiveType, Class wrapperType, TypeAdapter adapter) {
        this.primitiveType = primitiveType;
        this.wrapperType = wrapperType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson registry, TypeToken typeKey) {
        Class injectedType = typeKey.rawType;
        // Matching uses raw class identity, so int.class and Integer.class both get the adapter,
        // while any other class, subclasses included, gets null.
        if (injectedType != primitiveType && injectedType != wrapperType) {
            return null;
        }
        return adapter;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + wrapperType.getName() + "+" + primitiveType.getName() + ",adapter=" + adapter + "]";
    }
}
