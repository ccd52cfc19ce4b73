package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

/**
 * Default color palettes and the composition local that supplies one.
 */
public abstract class TextFieldColorDefaults {
   public static final StaticProvidableCompositionLocal LocalTextSelectionColors;

   static {
      DefaultColorsProvider provider = new DefaultColorsProvider(1);
      LocalTextSelectionColors = new StaticProvidableCompositionLocal(provider);
   }

   /**
    * Maps a palette color to its matching "on" color. Slots are checked in a fixed order and the
    * first match wins, so when two slots hold the same color the earlier one decides. No match
    * gives UNSPECIFIED.
    */
   public static final long resolveColor(ColorPalette resolveColor, long color) {
      long primary = resolveColor.primaryColor();
      MutableState readOnlyState = resolveColor.onSecondaryState;
      long resolved;
      if (Color.matches(color, primary)) {
         resolved = resolveColor.onPrimaryColor();
      } else if (Color.matches(color, resolveColor.primaryVariantColor())) {
         resolved = resolveColor.onPrimaryColor();
      } else if (Color.matches(color, resolveColor.secondaryColor())) {
         resolved = ((Color) ((SnapshotMutableStateImpl) readOnlyState).getValue()).value;
      } else if (Color.matches(color, resolveColor.secondaryVariantColor())) {
         resolved = ((Color) ((SnapshotMutableStateImpl) readOnlyState).getValue()).value;
      } else if (Color.matches(color, resolveColor.backgroundColor())) {
         resolved = ((Color) ((SnapshotMutableStateImpl) resolveColor.onBackgroundState).getValue()).value;
      } else if (Color.matches(color, resolveColor.surfaceColor())) {
         resolved = resolveColor.onSurfaceColor();
      } else if (Color.matches(color, resolveColor.errorColor())) {
         resolved = ((Color) ((SnapshotMutableStateImpl) resolveColor.onErrorState).getValue()).value;
      } else {
         resolved = Color.UNSPECIFIED;
      }

      return resolved;
   }

   public static final long resolveColorComposable(long color, Composer $composer) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startGroup(-583917585);
      long resolved = resolveColor((ColorPalette) composer.consume(TextFieldColorDefaults.LocalTextSelectionColors), color);
      // A result of exactly 16 is replaced by the color from SharedSinkHolder.sharedSink. Any
      // other result passes through.
      long result = resolved == 16L ? ((Color) composer.consume(SharedSinkHolder.sharedSink)).value : resolved;

      composer.endGroup(false);
      return result;
   }

   /**
    * Flag bits replace arguments with defaults: 1 sets focusedCursorColor, 32 sets the surface to
    * ColorKt, 64 sets the error color, 1024 sets the last color to ColorKt. Example: flags 33
    * defaults the first color and the surface and keeps the rest.
    */
   public static ColorPalette darkColors(long focusedCursorColor, long unfocusedCursorColor, long errorCursorColor, long selectionColor, int flags) {
      if ((flags & 1) != 0) {
         focusedCursorColor = ColorKt.fromArgb(4284612846L);
      }

      long variantColor = ColorKt.fromArgb(4281794739L);
      long secondaryColor = ColorKt.fromArgb(4278442694L);
      long secondaryVariantColor = ColorKt.fromArgb(4278290310L);
      long lightTone = Color.LIGHT_TONE;
      long surfaceColor = unfocusedCursorColor;
      if ((flags & 32) != 0) {
         surfaceColor = lightTone;
      }

      long errorColor = errorCursorColor;
      if ((flags & 64) != 0) {
         errorColor = ColorKt.fromArgb(4289724448L);
      }

      long darkTone = Color.DARK_TONE;
      long onSurfaceColor = selectionColor;
      if ((flags & 1024) != 0) {
         onSurfaceColor = darkTone;
      }

      return new ColorPalette(focusedCursorColor, variantColor, secondaryColor, secondaryVariantColor, lightTone, surfaceColor, errorColor, lightTone, darkTone, darkTone, onSurfaceColor, lightTone, true);
   }

   /**
    * Takes no flags, so all four arguments are used as given.
    */
   public static ColorPalette lightColors(long focusedCursorColor, long unfocusedCursorColor, long errorCursorColor, long selectionColor) {
      long variantColor = ColorKt.fromArgb(4281794739L);
      long secondaryColor = ColorKt.fromArgb(4278442694L);
      long backgroundColor = ColorKt.fromArgb(4279374354L);
      long darkTone = Color.DARK_TONE;
      long lightTone = Color.LIGHT_TONE;
      // secondaryColor fills two slots, so resolveColor always matches it at the secondary check
      // first.
      return new ColorPalette(focusedCursorColor, variantColor, secondaryColor, secondaryColor, backgroundColor, unfocusedCursorColor, errorCursorColor, darkTone, darkTone, lightTone, selectionColor, darkTone, false);
   }
}
