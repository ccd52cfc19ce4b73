/*
 * Places one measured child in a placement scope so that its horizontal centre sits on a given
 * position, kept within the padded span of a total size. The gravity field is passed as the y
 * coordinate, and the z-index is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class ChildPlacer implements Function1 {
   public final Placeable child;
   public final int gravity;
   public final int padding;
   public final int position;
   public final int totalSize;

   public ChildPlacer(Placeable child, int position, int totalSize, int padding, int gravity) {
      this.child = child;
      this.position = position;
      this.totalSize = totalSize;
      this.padding = padding;
      this.gravity = gravity;
   }

   @Override
   public final Object invoke(Object arg) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)arg;
      scope.getClass();
      Placeable measured = this.child;
      int width = measured.getWidth();
      // Children with zero width or zero height are not placed, and Unit is still returned.
      if (width > 0 && measured.getHeight() > 0) {
         int half = width / 2;
         // Example: position 100 and width 40 give start 80. With totalSize 300 and padding 16,
         // end is 244, so the child lands at 80.
         int start = this.position - half;
         int end = this.totalSize - this.padding - width;
         int minimum = this.padding;
         int maximum;
         // When the child is wider than the padded span, end drops below padding and maximum is
         // raised to padding, so the bounds never invert. For example, totalSize 300, padding 16
         // and width 280 give end 4, so both bounds become 16.
         if (end < minimum) {
            maximum = minimum;
         } else {
            maximum = end;
         }

         // Centre the child on the position, kept inside the padded bounds.
         scope.place(measured, MathUtils.coerceIn(start, minimum, maximum), this.gravity, 0.0F);
      }

      return Unit.INSTANCE;
   }
}
