/*
 * Keeps a PrimaryComponent and a SecondaryComponent in final fields so both can be passed on as
 * one value.
 */
package unnamed;

/** Two provided components handed out together. */
public final class ProviderPair {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;

    public ProviderPair(PrimaryComponent primary, SecondaryComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
