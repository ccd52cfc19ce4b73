/*
 * Wraps an int mode. Equality and hash code use that int alone, and toString names 0 as Polite, 1
 * as Assertive and any other value as Unknown.
 */
package unnamed;

public final class LiveRegionMode {
    public final int mode;

    public LiveRegionMode(int i) {
        this.mode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LiveRegionMode)) {
            return false;
        }
        int i = ((LiveRegionMode) obj).mode;
        int i2 = this.mode;
        return i2 == i;
    }

    @Override
    public final int hashCode() {
        return this.mode;
    }

    @Override
    public final String toString() {
        int i = this.mode;
        return i == 0 ? "Polite" : i == 1 ? "Assertive" : "Unknown";
    }
}
