/*
 * Animates a view from its old screen position to its new one while an IME inset animation runs.
 * onPrepare records the view's screen Y before the layout changes, and onStart translates the view
 * back by the distance it moved. onProgress then eases that translation to zero using the
 * animation's interpolated fraction, and onEnd clears it. The steps depend on this call order,
 * because each one reads a field set by the step before.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;

public final class TranslationInsetsCallback extends WindowInsetsAnimationCompat.Callback {
   public final int[] locationOnScreen;
   public int screenY;
   public int translationY;
   public final View view;

   public TranslationInsetsCallback(View view) {
      super(0);
      this.view = view;
      this.locationOnScreen = new int[2];
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
      this.view.getLocationOnScreen(this.locationOnScreen);
      int currentY = this.locationOnScreen[1];
      View target = this.view;
      // For example, if the view was at Y 1200 before and its new layout puts it at 800, the
      // offset is 400, so the view first appears where it was.
      int offset = this.screenY - currentY;
      this.translationY = offset;
      target.setTranslationY((float)offset);
      return bounds;
   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      this.view.getLocationOnScreen(this.locationOnScreen);
      this.screenY = this.locationOnScreen[1];
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      Iterator iterator = runningAnimations.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            match = iterator.next();
            WindowInsetsAnimationCompat candidate = (WindowInsetsAnimationCompat)match;
            // 8 selects the IME inset type.
            if ((candidate.getTypeMask() & 8) == 0) {
               continue;
            }
            break;
         }

         // If no running animation includes the IME type, the translation is left as it is and the
         // insets are returned unchanged.
         match = null;
         break;
      }

      WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat)match;
      if (match != null) {
         // Moves from the starting offset toward 0; with an offset of 400 and a fraction of 0.25,
         // the translation becomes 300.
         float offset = (float)MathUtils.lerpInt(animation.getInterpolatedFraction(), this.translationY, 0);
         View target = this.view;
         target.setTranslationY(offset);
      }

      return insets;
   }
}
