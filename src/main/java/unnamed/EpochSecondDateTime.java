package unnamed;

public final class EpochSecondDateTime implements ParsedInstant {
   public final long epochSecond;
   public final int nanoAdjustment;

   public EpochSecondDateTime(int nanoAdjustment, long epochSecond) {
      this.epochSecond = epochSecond;
      this.nanoAdjustment = nanoAdjustment;
   }

   public TimeInstant toInstant() {
      if (TimeInstant.MIN.epochSeconds <= this.epochSecond && this.epochSecond <= TimeInstant.MAX.epochSeconds) {
         return StringResources.instantOf(this.nanoAdjustment, this.epochSecond);
      } else {
         throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
      }
   }
}
