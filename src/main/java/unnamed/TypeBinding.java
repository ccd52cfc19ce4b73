/*
 * Holds, in final fields, a key class, a value class and the BindingHandler for that pair.
 */
package unnamed;

public final class TypeBinding {
    public final Class keyType;
    public final Class valueType;
    public final BindingHandler handler;

    public TypeBinding(Class keyType, Class valueType, BindingHandler handler) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }
}
