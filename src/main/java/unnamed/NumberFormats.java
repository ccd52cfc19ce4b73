/*
 * Formats float readings as decimal text: whole numbers for some types, one fractional digit for
 * the rest, optionally preceded by a per-type unit prefix.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

public abstract class NumberFormats {
   // Value types that are shown without a fractional digit.
   public static final Set wholeTypes = kotlin.collections.SetsKt.setOf(new Integer[]{1, 3, 4, 5});

   public static final String formatValue(int type, float value) {
      int scale;
      if (wholeTypes.contains(type)) {
         scale = 0;
      } else {
         scale = 1;
      }

      // Rounding starts from the float's String.valueOf form, so 2.25f becomes "2.25" and then
      // "2.3" with HALF_UP. NaN or infinity makes the BigDecimal constructor throw
      // NumberFormatException.
      String formatted = (new BigDecimal(String.valueOf(value))).setScale(scale, RoundingMode.HALF_UP).toPlainString();
      formatted.getClass();
      return formatted;
   }

   public static final String formatWithPrefix(int type, float value) {
      // A type with no prefix entry returns the bare number.
      String prefix = (String)UnitLabels.byType.get(type);
      String formatted = formatValue(type, value);
      String result;
      if (prefix == null) {
         result = formatted;
      } else {
         result = ErrorFactory.concat(prefix, " ", formatted);
      }

      return result;
   }
}
