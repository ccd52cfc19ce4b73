/*
 * Holds size constants and an accessibility key for selection handles, plus a helper that adjusts
 * a packed float pair.
 */
package unnamed;

public abstract class SelectionHandleDefaults {
   public static final float handleRadius;
   public static final float handleHeight;
   public static final AccessibilityKey handleInfoTag;

   static {
      handleRadius = 25;
      // The handle height reuses the radius, so both are 25.
      handleHeight = handleRadius;
      handleInfoTag = new AccessibilityKey("SelectionHandleInfo");
   }

   // Returns the packed (x, y) value with its y component reduced by one.
   public static final long offsetSecondComponent(long packedOffset) {
      float x = Float.intBitsToFloat((int)(packedOffset >> 32));
      float y = Float.intBitsToFloat((int)(packedOffset & 4294967295L)) - 1.0F;
      long xBits = Float.floatToRawIntBits(x);
      // x comes from the high 32 bits and y from the low 32 bits; masking y's bits with 0xFFFFFFFF
      // stops a negative float's sign bits from spilling into x when repacked.
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }
}
