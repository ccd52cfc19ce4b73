package unnamed;

/** Size setting of themed components (ComponentDefaults.Component); only the default is known. */
public enum ComponentSize {
    Default
}
