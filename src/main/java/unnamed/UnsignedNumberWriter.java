/*
 * Writes numbers as decimal text read as unsigned. Each width is masked or converted to its
 * unsigned value, and the text goes to appendUnsigned when the flag is set, or to appendSigned
 * otherwise.
 */
package unnamed;

public final class UnsignedNumberWriter extends NumberWriterBase {
   public final boolean unsigned;

   public UnsignedNumberWriter(MultiTypeHolder holder, boolean unsigned) {
      super(holder);
      this.unsigned = unsigned;
   }

   @Override
   public final void writeByte(byte value) {
      // Masking gives 0 to 255; for example, byte -1 becomes "255".
      int unsignedValue = value & 255;
      if (this.unsigned) {
         String text = String.valueOf(unsignedValue);
         this.appendUnsigned(text);
      } else {
         String text = String.valueOf(unsignedValue);
         this.appendSigned(text);
      }
   }

   @Override
   public final void writeShort(short value) {
      // Masking gives 0 to 65535; for example, short -1 becomes "65535".
      int unsignedValue = value & '\uffff';
      if (this.unsigned) {
         String text = String.valueOf(unsignedValue);
         this.appendUnsigned(text);
      } else {
         String text = String.valueOf(unsignedValue);
         this.appendSigned(text);
      }
   }

   @Override
   public final void writeInt(int value) {
      if (this.unsigned) {
         // Widening to long before masking keeps the top bit as part of the value; for example,
         // int -1 becomes 4294967295.
         long unsignedValue = (long)value & 4294967295L;
         String text = Long.toString(unsignedValue, 10);
         this.appendUnsigned(text);
      } else {
         long unsignedValue = (long)value & 4294967295L;
         String text = Long.toString(unsignedValue, 10);
         this.appendSigned(text);
      }
   }

   @Override
   public final void writeLong(long value) {
      boolean unsigned = this.unsigned;
      int start = 63;
      String text = "0";
      if (unsigned) {
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               // the sign bit is set: print the value as an unsigned 64-bit number
               char[] digits = new char[64];
               // Halving the value unsigned and then dividing by 5 gives the unsigned value
               // divided by 10 without overflow.
               long quotient = (value >>> 1) / 5;
               long radix = 10;
               // The last digit is value minus ten times quotient. For -1, quotient is
               // 1844674407370955161, the product wraps to -6, and -1 - (-6) leaves 5.
               digits[63] = Character.forDigit((int)(value - quotient * radix), 10);
               for (; quotient > 0L; quotient /= radix) {
                  start--;
                  digits[start] = Character.forDigit((int)(quotient % radix), 10);
               }

               // Digits fill the array from the right, so the string starts at the last index
               // written; -1 prints as 18446744073709551615.
               text = new String(digits, start, 64 - start);
            }
         }

         this.appendUnsigned(text);
         return;
      }

      // Zero keeps the preset "0"; other values are formatted the same way as in the unsigned
      // branch.
      if (value != 0L) {
         if (value > 0L) {
            text = Long.toString(value, 10);
         } else {
            char[] digits = new char[64];
            long quotient = (value >>> 1) / 5;
            long radix = 10;
            digits[63] = Character.forDigit((int)(value - quotient * radix), 10);
            for (; quotient > 0L; quotient /= radix) {
               start--;
               digits[start] = Character.forDigit((int)(quotient % radix), 10);
            }

            text = new String(digits, start, 64 - start);
         }
      }

      this.appendSigned(text);
   }
}
