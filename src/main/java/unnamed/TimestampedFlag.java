/*
 * Immutable pair of a long timestamp and an enabled flag, set once.
 */
package unnamed;

public final class TimestampedFlag extends TimedBase {
   public final long timestamp;
   public final boolean enabled;

   public TimestampedFlag(long timestamp, boolean enabled) {
      this.timestamp = timestamp;
      this.enabled = enabled;
   }
}
