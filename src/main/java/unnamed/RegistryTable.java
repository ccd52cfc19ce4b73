package unnamed;

/** A keyed table of registrations (insertion ordered). */
public final class RegistryTable extends java.util.LinkedHashMap {
}
