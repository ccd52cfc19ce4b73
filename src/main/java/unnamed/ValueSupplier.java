/*
 * Mixed helper: casts values to autofill values, raises formatted IllegalStateException, mirrors
 * an enabled callback into FeatureFlagState.enabled and supplies DefaultValue.INSTANCE as its
 * value.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ValueSupplier implements BooleanCallback, ValueProvider {
   public static AutofillValue asAutofillValue(Object value) {
      return (AutofillValue)value;
   }

   /**
    * Always throws. The message is message, then value, then suffix, joined with no separators.
    */
   public static void throwIllegalState(Object value, String message, Object suffix) {
      message = (new StringBuilder(message)).append(value).append(suffix).toString();
      throw new IllegalStateException(message);
   }

   @Override
   public void onEnabledChanged(boolean enabled) {
      if (enabled) {
         FeatureFlagState instance = FeatureFlagState.INSTANCE;
         // The flag is written only while FeatureFlagState is absent from
         // ErrorReporter.failedObjects. Any throwable from the write goes to handleThrowable
         // rather than propagating.
         if (!ErrorReporter.failedObjects.contains(FeatureFlagState.class)) {
            try {
               FeatureFlagState.enabled.set(true);
            } catch (Throwable error) {
               ErrorReporter.handleThrowable(FeatureFlagState.class, error);
            }
         }
      } else {
         FeatureFlagState instance = FeatureFlagState.INSTANCE;
         if (!ErrorReporter.failedObjects.contains(FeatureFlagState.class)) {
            try {
               FeatureFlagState.enabled.set(false);
            } catch (Throwable error) {
               ErrorReporter.handleThrowable(FeatureFlagState.class, error);
            }
         }
      }

   }

   @Override
   public Object get() {
      return DefaultValue.INSTANCE;
   }
}
