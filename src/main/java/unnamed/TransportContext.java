/*
 * A value object holding a backend name, optional extras bytes and a priority. It is compared and
 * hashed by all three, with extras compared by content.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
   public final String backendName;
   public final byte[] extras;
   public final PriorityLevel priority;

   public TransportContext(String backendName, byte[] extras, PriorityLevel priority) {
      this.backendName = backendName;
      this.extras = extras;
      this.priority = priority;
   }

   /**
    * Returns a builder whose tertiary field starts at PriorityLevel.DEFAULT.
    */
   public static BindingRegistry builder() {
      BindingRegistry builder = new BindingRegistry();
      builder.tertiary = PriorityLevel.DEFAULT;
      return builder;
   }

   @Override
   public final String toString() {
      byte[] extras = this.extras;
      String encodedExtras;
      // Null extras print as empty; otherwise flag 2, which is Base64.NO_WRAP, keeps the encoding
      // on one line.
      if (extras == null) {
         encodedExtras = "";
      } else {
         encodedExtras = Base64.encodeToString(extras, 2);
      }

      StringBuilder builder = (new StringBuilder("TransportContext(")).append(this.backendName).append(", ").append(this.priority).append(", ");
      return ErrorFactory.appendSuffix(builder, encodedExtras, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof TransportContext) {
         TransportContext context = (TransportContext)other;
         // Arrays.equals treats two null extras as equal, and null against non-null as different.
         if (this.backendName.equals(context.backendName) && Arrays.equals(this.extras, context.extras) && this.priority.equals(context.priority)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the three hashes with 1000003 (0xf4243), so equal objects hash equal and extras hash
      // by content.
      return ((this.backendName.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
   }
}
