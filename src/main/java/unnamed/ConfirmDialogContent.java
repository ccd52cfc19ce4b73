/*
 * Composable content lambda with two modes, chosen by the constructor used. Kind 0 draws a confirm
 * button tagged "simple_dialog_confirm_button" whose label shows the message. Kind 1 hands the
 * message, enabled flag and callback to DialogButtons.confirmButton. Both modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final String message;
   public final Function0 onConfirm;

   public ConfirmDialogContent(Function0 onConfirm, String message, boolean enabled) {
      this.kind = 0;
      this.onConfirm = onConfirm;
      this.message = message;
      this.enabled = enabled;
   }

   /**
    * The flags argument is not stored; this overload only sets kind to 1.
    */
   public ConfirmDialogContent(String message, boolean enabled, Function0 onConfirm, int flags) {
      this.kind = 1;
      this.message = message;
      this.enabled = enabled;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;

         // The composer decides whether to run the body from two values: whether the low two bits
         // of changed differ from 2, and the lowest bit. When it declines, the whole group is
         // skipped.
         if (((ComposerImpl)composer).shouldExecute(shouldRun, changed & 1)) {
            Modifier modifier = DeferredFactory.testTag(ModifierEmpty.INSTANCE, "simple_dialog_confirm_button");
            Function0 callback = this.onConfirm;
            boolean callbackChanged = ((ComposerImpl)composer).changed(callback);
            Object onClick = ((ComposerImpl)composer).rememberedValue();
            // The click handler lives in the composer's remembered slot. It is rebuilt only when
            // the callback instance changed or the slot still holds SharedValues.SPEC, so
            // recompositions with the same callback reuse one handler.
            if (callbackChanged || onClick == SharedValues.SPEC) {
               onClick = new CallbackLambda(callback, 15);
               ((ComposerImpl)composer).updateRememberedValue(onClick);
            }

            Alignment.button((Function0)onClick, modifier, false, null, null, null, null, ComposeHelpersKt.rememberDerivedState(1721733604, new LabelContent(this.message, 2, this.enabled), composer), composer, 805306416, 508);
         } else {
            ((ComposerImpl)composer).skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         // The flags are computed from 1 rather than taken from changedArg, which this branch
         // never reads.
         int changedFlags = BookUtils.changedFlags(1);
         String text = this.message;
         boolean isEnabled = this.enabled;
         Function0 callback2 = this.onConfirm;
         DialogButtons.confirmButton(text, isEnabled, callback2, composer, changedFlags);
         return Unit.INSTANCE;
      }
   }
}
