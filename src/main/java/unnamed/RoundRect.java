/*
 * Holds an immutable rectangle made of four float edges and four corner radii. Each radius is a
 * long that packs an x value in its high 32 bits and a y value in its low 32 bits. equals and
 * hashCode compare the edges by their float bits and the corners through CornerRadiusOps, and
 * toString picks one of three formats depending on how alike the corners are.
 */
package unnamed;

public final class RoundRect {
   public final float bottom;
   public final long bottomLeftRadius;
   public final long bottomRightRadius;
   public final float left;
   public final float right;
   public final float top;
   public final long topLeftRadius;
   public final long topRightRadius;

   static {
      // Builds a zero-sized round rect; the result is not kept.
      RoundRectBuilders.roundRect(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }

   public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   /**
    * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with the
    * floatToIntBits value that hashCode uses for left.
    */
   @Override
   public final boolean equals(Object object) {
      boolean equal;
      if(this == object) {
         equal = true;
      } else {
         equal = false;
         if(object instanceof RoundRect) {
            RoundRect other = (RoundRect)object;
            if(Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0 && CornerRadiusOps.areEqual(this.topLeftRadius, other.topLeftRadius) && CornerRadiusOps.areEqual(this.topRightRadius, other.topRightRadius) && CornerRadiusOps.areEqual(this.bottomRightRadius, other.bottomRightRadius) && CornerRadiusOps.areEqual(this.bottomLeftRadius, other.bottomLeftRadius)) {
               equal = true;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines fields in the order left, top, right, bottom, topLeft, topRight, bottomRight,
      // bottomLeft, multiplying the running value by 31 before each later addition.
      int hash = Float.floatToIntBits(this.left) * 31;
      hash = HashCodes.addFloat(this.top, hash, 31);
      hash = HashCodes.addFloat(this.right, hash, 31);
      hash = HashCodes.addFloat(this.bottom, hash, 31);
      long topLeft = this.topLeftRadius;
      long topRight = this.topRightRadius;
      long bottomRight = this.bottomRightRadius;
      long bottomLeft = this.bottomLeftRadius;
      // Each long radius folds to an int by xoring its high and low halves, which gives the same
      // result as Long.hashCode.
      return (int)(bottomLeft ^ bottomLeft >>> 32)
            + ((int)(bottomRight ^ bottomRight >>> 32) + ((int)(topRight ^ topRight >>> 32) + ((int)(topLeft ^ topLeft >>> 32) + hash) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      String rect = ListFactory.formatFloat(this.left) + ", " + ListFactory.formatFloat(this.top) + ", " + ListFactory.formatFloat(this.right) + ", " + ListFactory.formatFloat(this.bottom);
      long topLeft = this.topLeftRadius;
      long topRight = this.topRightRadius;
      // Three pairwise checks cover all four corners, and && stops at the first mismatch.
      boolean sameTop = CornerRadiusOps.areEqual(topLeft, topRight);
      long bottomRight = this.bottomRightRadius;
      long bottomLeft = this.bottomLeftRadius;
      if(sameTop && CornerRadiusOps.areEqual(topRight, bottomRight) && CornerRadiusOps.areEqual(bottomRight, bottomLeft)) {
         // All corners match: the radius packs x in the high and y in the low 32 bits.
         int xBits = (int)(topLeft >> 32);
         float x = Float.intBitsToFloat(xBits);
         int yBits = (int)(topLeft & 0xffffffffL);
         // Example: a radius with x 4 and y 4 prints as a single radius, while x 4 and y 2 prints
         // both x and y.
         if(x == Float.intBitsToFloat(yBits)) {
            return StringBuilders.builderOf("RoundRect(rect=", rect, ", radius=").append(ListFactory.formatFloat(Float.intBitsToFloat(xBits))).append(')')
                  .toString();
         }

         return StringBuilders.builderOf("RoundRect(rect=", rect, ", x=").append(ListFactory.formatFloat(Float.intBitsToFloat(xBits))).append(", y=")
               .append(ListFactory.formatFloat(Float.intBitsToFloat(yBits))).append(')').toString();
      }

      // When the corners differ, each one is printed through CornerRadiusOps.radiusOf in clockwise
      // order from the top left.
      return StringBuilders.builderOf("RoundRect(rect=", rect, ", topLeft=").append((Object)CornerRadiusOps.radiusOf(topLeft)).append(", topRight=")
            .append((Object)CornerRadiusOps.radiusOf(topRight)).append(", bottomRight=").append((Object)CornerRadiusOps.radiusOf(bottomRight)).append(", bottomLeft=")
            .append((Object)CornerRadiusOps.radiusOf(bottomLeft)).append(')').toString();
   }
}
