package unnamed;

/** Variant setting of themed components (ComponentDefaults.Component); only the default is known. */
public enum Variant {
    Default
}
