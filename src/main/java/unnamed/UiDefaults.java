/*
 * Holds one shared Registry, made with argument 0 when the class is initialized.
 */
package unnamed;

public abstract class UiDefaults {
    public static final Registry DEFAULT;

    static {
        Registry reg = new Registry(0);
        DEFAULT = reg;
    }
}
