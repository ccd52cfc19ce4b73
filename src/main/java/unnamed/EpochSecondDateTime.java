/*
 * Holds a parsed moment as Unix epoch seconds plus a nanosecond adjustment and converts it to a
 * kotlin.time.Instant. Seconds outside Instant's MIN to MAX range raise a DateTimeRangeException
 * that names the second.
 */
package unnamed;

import kotlin.time.Instant;

public final class EpochSecondDateTime implements ParsedInstant {
   public final long epochSecond;
   public final int nanoAdjustment;

   /**
    * The nanosecond adjustment comes first in the argument list, before the epoch second.
    */
   public EpochSecondDateTime(int nanoAdjustment, long epochSecond) {
      this.epochSecond = epochSecond;
      this.nanoAdjustment = nanoAdjustment;
   }

   public Instant toInstant() {
      if (Instant.Companion.getMIN$kotlin_stdlib().getEpochSeconds() <= this.epochSecond && this.epochSecond <= Instant.Companion.getMAX$kotlin_stdlib().getEpochSeconds()) {
         return Instant.Companion.fromEpochSeconds(this.epochSecond, this.nanoAdjustment);
      } else {
         throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
      }
   }
}
