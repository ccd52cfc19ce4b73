/*
 * Supplies text field color sets and a lookup from a palette color to its paired content color.
 * LocalTextSelectionColors is a static composition local whose default comes from
 * DefaultColorsProvider. resolveColor matches a color against the palette slots in a fixed order.
 * resolveColorComposable reads the palette from that local and applies one fallback. darkColors
 * and lightColors build TextFieldColors with fixed values for most slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public abstract class TextFieldColorDefaults {
   public static final StaticProvidableCompositionLocal LocalTextSelectionColors;

   static {
      DefaultColorsProvider provider = new DefaultColorsProvider(1);
      LocalTextSelectionColors = new StaticProvidableCompositionLocal(provider);
   }

   /**
    * Slots are checked in order: primary, primary variant, secondary, secondary variant,
    * background, surface, error. When two slots hold the same value, the earlier slot's pairing
    * wins; for example, a background equal to the surface resolves through the background state. A
    * color that matches no slot returns ComposeBridge.unspecifiedColor().
    */
   public static final long resolveColor(TextFieldColors resolveColor, long color) {
      long primary = resolveColor.primaryColor();
      MutableState readOnlyState = resolveColor.onSecondaryState;
      long resolved;
      if (color == primary) {
         resolved = resolveColor.onPrimaryColor();
      } else if (color == resolveColor.primaryVariantColor()) {
         resolved = resolveColor.onPrimaryColor();
      } else if (color == resolveColor.secondaryColor()) {
         // Secondary and its variant read the same onSecondaryState, so they always resolve to the
         // same color.
         resolved = ComposeBridge.colorValue(((SnapshotMutableStateImpl) readOnlyState).getValue());
      } else if (color == resolveColor.secondaryVariantColor()) {
         resolved = ComposeBridge.colorValue(((SnapshotMutableStateImpl) readOnlyState).getValue());
      } else if (color == resolveColor.backgroundColor()) {
         resolved = ComposeBridge.colorValue(((SnapshotMutableStateImpl) resolveColor.onBackgroundState).getValue());
      } else if (color == resolveColor.surfaceColor()) {
         resolved = resolveColor.onSurfaceColor();
      } else if (color == resolveColor.errorColor()) {
         resolved = ComposeBridge.colorValue(((SnapshotMutableStateImpl) resolveColor.onErrorState).getValue());
      } else {
         resolved = ComposeBridge.unspecifiedColor();
      }

      return resolved;
   }

   public static final long resolveColorComposable(long color, Composer $composer) {
      ComposerImpl composer = (ComposerImpl) $composer;
      // The replace group is closed by endReplaceGroup on the only return path.
      composer.startReplaceGroup(-583917585);
      long resolved = resolveColor((TextFieldColors) composer.consume(TextFieldColorDefaults.LocalTextSelectionColors), color);
      // A resolved value equal to 16 is replaced by the color consumed from
      // SharedSinkHolder.sharedSink; any other value is returned unchanged.
      long result = resolved == 16L ? ComposeBridge.colorValue(composer.consume(SharedSinkHolder.sharedSink)) : resolved;

      composer.endReplaceGroup();
      return result;
   }

   /**
    * Flag bits replace arguments with defaults: 1 sets focusedCursorColor, 32 sets the surface to
    * ColorKt, 64 sets the error color, 1024 sets the last color to ColorKt. Example: flags 33
    * defaults the first color and the surface and keeps the rest.
    */
   public static TextFieldColors darkColors(long focusedCursorColor, long unfocusedCursorColor, long errorCursorColor, long selectionColor, int flags) {
      if ((flags & 1) != 0) {
         focusedCursorColor = ColorKt.Color(4284612846L);
      }

      // These three slots are fixed and no flag changes them.
      long variantColor = ColorKt.Color(4281794739L);
      long secondaryColor = ColorKt.Color(4278442694L);
      long secondaryVariantColor = ColorKt.Color(4278290310L);
      // One white value fills several constructor slots below, and one black value fills several
      // others.
      long lightTone = ComposeBridge.whiteColor();
      long surfaceColor = unfocusedCursorColor;
      if ((flags & 32) != 0) {
         surfaceColor = lightTone;
      }

      long errorColor = errorCursorColor;
      if ((flags & 64) != 0) {
         errorColor = ColorKt.Color(4289724448L);
      }

      long darkTone = ComposeBridge.blackColor();
      long onSurfaceColor = selectionColor;
      if ((flags & 1024) != 0) {
         onSurfaceColor = darkTone;
      }

      return new TextFieldColors(focusedCursorColor, variantColor, secondaryColor, secondaryVariantColor, lightTone, surfaceColor, errorColor, lightTone, darkTone, darkTone, onSurfaceColor, lightTone, true);
   }

   /**
    * Unlike darkColors, takes no flags: all four arguments are used as given, and the other slots
    * come from fixed values or black and white. The last constructor argument is false here and
    * true in darkColors.
    */
   public static TextFieldColors lightColors(long focusedCursorColor, long unfocusedCursorColor, long errorCursorColor, long selectionColor) {
      long variantColor = ColorKt.Color(4281794739L);
      long secondaryColor = ColorKt.Color(4278442694L);
      long backgroundColor = ColorKt.Color(4279374354L);
      long darkTone = ComposeBridge.blackColor();
      long lightTone = ComposeBridge.whiteColor();
      return new TextFieldColors(focusedCursorColor, variantColor, secondaryColor, secondaryColor, backgroundColor, unfocusedCursorColor, errorCursorColor, darkTone, darkTone, lightTone, selectionColor, darkTone, false);
   }
}
