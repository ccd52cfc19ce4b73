package unnamed;

/** Configuration value held by a suspended SuspendStep frame. */
public final class ConfigSnapshot {
}
