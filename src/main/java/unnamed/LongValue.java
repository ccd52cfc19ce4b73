/*
 * Wraps one long with value-based equality, hashing and text. The static helpers hold the logic,
 * so the same rules also apply to a bare long.
 */
package unnamed;

public final class LongValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }

   public static boolean equalsValue(Object other, long value) {
      if (!(other instanceof LongValue)) {
         return false;
      }
      return value == ((LongValue)other).value;
   }

   public static final boolean valuesEqual(long first, long second) {
      return first == second;
   }

   public static int hashValue(long value) {
      // Folds the high 32 bits into the low 32 bits, as Long.hashCode does; for example, 2^32 + 1
      // hashes to 0.
      return (int)(value ^ value >>> 32);
   }

   public static String format(long value) {
      // Prints the high and low 32-bit halves as signed ints with nothing between them; for
      // example, 2^32 + 5 gives "15".
      return (int)(value >> 32) + "" + (int)(value & 4294967295L);
   }

   public boolean equals(Object other) {
      return equalsValue(other, this.value);
   }

   public int hashCode() {
      return hashValue(this.value);
   }

   public String toString() {
      return format(this.value);
   }
}
