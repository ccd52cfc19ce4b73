/*
 * Stores a start time, an end time and a callback. When invoked, it passes them, with the Composer
 * taken from the first argument and fixed changed flags, to
 * com.stripe.android.common.nfcscan.ui.d.a. It then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NfcScanLambda implements Function2 {
   public final int kind;
   public final long startTime;
   public final long endTime;
   public final NoArgLambda callback;

   public NfcScanLambda(long startTime, long endTime, NoArgLambda callback, int mask, int kind) {
      this.kind = kind;
      this.startTime = startTime;
      this.endTime = endTime;
      this.callback = callback;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The changed flags come from the constant 3127 passed through updateChangedFlags, not
            // from the second invoke argument.
            int changed = RecomposeScopeImplKt.updateChangedFlags(3127);
            com.stripe.android.common.nfcscan.ui.d.a(this.startTime, this.endTime, this.callback, composer, changed);
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(3127);
            com.stripe.android.common.nfcscan.ui.d.a(this.startTime, this.endTime, this.callback, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
