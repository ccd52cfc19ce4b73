/*
 * Wraps one of two composable calls as a Function2 over a Composer and flags; each call takes two
 * booleans, a target and a label. Kind 0 renders PaymentSheetScreen with a Modifier as target, and
 * kind 1 renders a CheckboxRow with a Function0 as target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposableLambda implements Function2 {
   public final int kind;
   public final boolean firstFlag;
   public final Object target;
   public final boolean secondFlag;
   public final String label;

   public ConditionalComposableLambda(boolean firstFlag, Modifier modifier, boolean secondFlag, String label) {
      this.kind = 0;
      this.firstFlag = firstFlag;
      this.target = modifier;
      this.secondFlag = secondFlag;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.target;
         Composer composer = (Composer)composerArg;
         // Kind 0 passes the caller's flags on unchanged; unboxing throws NullPointerException on
         // null.
         int flags = (Integer)flagsArg;
         PaymentSheetScreen.render(this.firstFlag, modifier, this.secondFlag, this.label, composer, flags);
         break;
      }
      default: {
         Function0 action = (Function0)this.target;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // Kind 1 ignores the incoming value and always passes updateChangedFlags(1).
         int flags = ComposeFlags.updateChangedFlags(1);
         CheckboxRow.render(this.firstFlag, this.secondFlag, action, this.label, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }

   /**
    * The argument order differs from the kind 0 constructor: both flags come first, then the
    * action as target.
    */
   public ConditionalComposableLambda(boolean firstFlag, boolean secondFlag, Function0 action, String label, int changed) {
      this.kind = 1;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.target = action;
      this.label = label;
   }
}
