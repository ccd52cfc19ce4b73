package unnamed;

/** The value provided for a kind that has no default of its own. */
public final class FallbackValue {
}
