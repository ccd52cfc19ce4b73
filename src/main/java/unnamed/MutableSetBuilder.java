package unnamed;

/** Set being built in insertion order (Kotlin's set builder). */
public final class MutableSetBuilder extends java.util.LinkedHashSet {
}
