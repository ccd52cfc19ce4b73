/*
 * Subclass of BaseStateHolder that adds a mutable modified flag and shares a static FactoryHub
 * built with 26.
 */
package unnamed;

public final class StateHolder5 extends BaseStateHolder {
    public static final FactoryHub FACTORY = new FactoryHub(26);
    public boolean modified;

    public StateHolder5(HolderSource source) {
        super(source);
    }
}
