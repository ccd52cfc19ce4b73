/*
 * Decodes an int bitmask into two permissions. Bit 1 clears allowInput and bit 2 clears
 * allowFocus, so flags 0 allows both and flags 3 allows neither.
 */
package unnamed;

public abstract class ConfigFlags {
    public final boolean allowFocus;
    public final boolean allowInput;

    public ConfigFlags(int flags) {
        this.allowInput = (flags & 1) == 0;
        this.allowFocus = (flags & 2) == 0;
    }
}
