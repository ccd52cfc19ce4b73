/*
 * Immutable pair of a timestamp and whether the state was in the foreground.
 */
package unnamed;

public final class TimestampedState extends TimedBase {
   public final long timestamp;
   public final boolean isForeground;

   public TimestampedState(long timestamp, boolean isForeground) {
      super();
      this.timestamp = timestamp;
      this.isForeground = isForeground;
   }
}
