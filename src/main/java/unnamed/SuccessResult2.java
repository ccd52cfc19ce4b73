/*
 * Singleton success status that reports "success" for analytics and "Success" from toString;
 * equality is by type, and every instance has one fixed hash code.
 */
package unnamed;

public final class SuccessResult2 implements ResultStatus {
   public static final SuccessResult2 INSTANCE = new SuccessResult2();

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (!(o instanceof SuccessResult2)) {
         result = false;
      } else {
         result = true;
      }
      return result;
   }

   @Override
   public final String getAnalyticsValue() {
      return "success";
   }

   @Override
   public final int hashCode() {
      return 1616357393;
   }

   @Override
   public final String toString() {
      return "Success";
   }
}
