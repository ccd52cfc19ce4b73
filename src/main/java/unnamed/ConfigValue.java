/*
 * Immutable value object holding two long settings and a set of flags, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {

    public final long delta;

    public final long maxAllowedDelay;

    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue that = (ConfigValue) o;
            // Longs compare by value and flags by Set.equals, so sets with the same elements are
            // equal even when their implementations differ.
            return (this.delta == that.delta)
                    && (this.maxAllowedDelay == that.maxAllowedDelay)
                    && (this.flags.equals(that.flags));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long's high and low halves are folded together by XOR, with a multiply by 1000003
        // between fields, so objects that are equal always hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((this.delta >>> 32) ^ this.delta);
        h$ *= 1000003;
        h$ ^= (int) ((this.maxAllowedDelay >>> 32) ^ this.maxAllowedDelay);
        h$ *= 1000003;
        h$ ^= this.flags.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ConfigValue{" + "delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
