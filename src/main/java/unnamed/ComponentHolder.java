package unnamed;

/** Holds the Link component once it is built (null: none yet). */
public final class ComponentHolder {
    public LinkComponent component;

    public LinkComponent component() {
        return component;
    }
}
