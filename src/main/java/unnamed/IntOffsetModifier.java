/*
 * Computes a popup position from an anchor rectangle, the window size and the content size. The
 * anchor's top-left corner is moved by an offset that is fetched fresh on each call, and each axis
 * is then aligned within the window.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class IntOffsetModifier implements SizeCalculator {
   public final Function0 paddingProvider;

   public IntOffsetModifier(Function0 paddingProvider) {
      super();
      this.paddingProvider = paddingProvider;
   }

   @Override
   public long calculate(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
      // Packed values keep x in the high 32 bits and y in the low 32 bits, and the shifts and
      // masks below unpack them. Only the x axis follows the layout direction; the y axis is
      // always aligned as left-to-right.
      long offset = ((IntOffset)this.paddingProvider.invoke()).getPackedValue();
      int x = ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.getLeft() + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
      int y = ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.getTop() + (int)(offset & 0xffffffffL), (int)(contentSize & 0xffffffffL), (int)(windowSize & 0xffffffffL), true);
      // Masking y keeps a negative y from overwriting x's bits; x 10 and y -5 pack to
      // 0x0000000AFFFFFFFB.
      return (long)x << 32 | y & 0xffffffffL;
   }
}
