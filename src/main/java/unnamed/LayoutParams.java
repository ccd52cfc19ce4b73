/*
 * Layout parameters that add an int position and int flags to the inherited parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends RecyclerLayoutParams {
   public int position;
   public int flags;

   public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }

   public LayoutParams(int width, int height) {
      super(width, height);
      // Only this constructor sets position to -1; the others leave it at Java's default of 0.
      position = -1;
      flags = 0;
   }

   public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

}
