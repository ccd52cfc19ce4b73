/*
 * Pairs a ValueEntry with an expiresAt long; both fields are final.
 */
package unnamed;

public final class TimestampedValue {
    public final long expiresAt;
    public final ValueEntry value;

    public TimestampedValue(long expiresAt, ValueEntry value) {
        this.expiresAt = expiresAt;
        this.value = value;
    }
}
