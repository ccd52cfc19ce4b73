/*
 * Compose content callback that draws one of two rows, chosen by which constructor built it. The
 * first constructor stores an icon string in content and renders ComposeSheetContent.iconRow. The
 * second stores PaymentDetails and renders paymentDetailsRow. invoke receives the Composer and a
 * changed int, and always returns Unit.
 */
package unnamed;

import com.stripe.android.model.ConsumerPaymentDetails;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentDetailsLambda implements Function2 {
   /**
    * Set to 0 by the icon constructor and 1 by the PaymentDetails one; invoke casts content
    * according to it.
    */
   public final int mode;
   public final Object content;
   public final boolean enabled;
   public final String label;
   public final float iconSize;
   public final Function0 icon;
   public final int changed;

   public PaymentDetailsLambda(String label, String paymentMethodIcon, float iconSize, boolean enabled, Function0 icon, int changed) {
      this.mode = 0;
      this.label = label;
      this.content = paymentMethodIcon;
      this.iconSize = iconSize;
      this.enabled = enabled;
      this.icon = icon;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.mode) {
         case 0: {
            String paymentMethodIcon = (String) this.content;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // Sets bit 0 of the stored flags before updateChangedFlags; for example, 6 becomes 7.
            int updatedChanged = BookUtils.updateChangedFlags(this.changed | 1);
            ComposeSheetContent.iconRow(this.label, paymentMethodIcon, this.iconSize, this.enabled, this.icon, composer, updatedChanged);
            break;
         }
         default: {
            ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.content;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int updatedChanged = BookUtils.updateChangedFlags(this.changed | 1);
            // The argument order differs from iconRow: enabled and label come before iconSize.
            ComposeSheetContent.paymentDetailsRow(paymentDetails, this.enabled, this.label, this.iconSize, this.icon, composer, updatedChanged);
            break;
         }
      }
      return Unit.INSTANCE;
   }

   public PaymentDetailsLambda(ConsumerPaymentDetails.PaymentDetails paymentDetails, boolean enabled, String label, float iconSize, Function0 icon, int changed) {
      this.mode = 1;
      this.content = paymentDetails;
      this.enabled = enabled;
      this.label = label;
      this.iconSize = iconSize;
      this.icon = icon;
      this.changed = changed;
   }
}
