/*
 * Converts sizes by one fixed font scale factor: scale multiplies and unscale divides. With
 * fontScale 1.5, a value of 10 scales to 15, and 15 unscales back to 10. Equality and hashCode
 * both use only the factor, through Float.compare and floatToIntBits.
 */
package unnamed;

public final class LinearFontScaleConverter implements ScaleConverter {
   public final float fontScale;

   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   @Override
   public final float unscale(float value) {
      // A fontScale of 0 gives infinity or NaN here.
      return value / this.fontScale;
   }

   @Override
   public final float scale(float value) {
      return this.fontScale * value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof LinearFontScaleConverter)) {
            return false;
         }

         LinearFontScaleConverter that = (LinearFontScaleConverter)other;
         if(Float.compare(this.fontScale, that.fontScale) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.fontScale);
   }

   @Override
   public final String toString() {
      return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
   }
}
