package unnamed;

/** The default settings handed to ElementFactory (no values of its own). */
public final class ElementDefaults {
    public static final ElementDefaults INSTANCE = new ElementDefaults();

    private ElementDefaults() {
    }
}
