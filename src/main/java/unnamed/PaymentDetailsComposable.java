/*
 * Holds every argument of one payment details item call and replays them. invoke passes them,
 * together with the given composer and adjusted flags, to PaymentDetailsUi.paymentDetailsItem and
 * returns Unit.
 */
package unnamed;

import com.stripe.android.model.ConsumerPaymentDetails;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentDetailsComposable implements TwoArgFunction {
   public final ConsumerPaymentDetails.PaymentDetails paymentDetails;
   public final String label;
   public final String value;
   public final boolean isEditing;
   public final float elevation;
   public final boolean selected;
   public final UiModifier colors;
   public final Function0 onClick;
   public final ClickHandler onEdit;
   public final ClickHandler onRemove;
   /**
    * The changed flags captured from the original call, reused on every replay.
    */
   public final int changed;

   public PaymentDetailsComposable(String label, String value, boolean isEditing, float elevation, boolean selected, ConsumerPaymentDetails.PaymentDetails paymentDetails, UiModifier colors, Function0 onClick, ClickHandler onEdit, ClickHandler onRemove, int changed) {
      super();
      this.label = label;
      this.value = value;
      this.isEditing = isEditing;
      this.elevation = elevation;
      this.selected = selected;
      this.paymentDetails = paymentDetails;
      this.colors = colors;
      this.onClick = onClick;
      this.onEdit = onEdit;
      this.onRemove = onRemove;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The second argument must be an Integer, but its value is never used; only the stored flags
      // matter.
      Composer uiComposer = (Composer)composer;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on in the stored flags before updateChangedFlags, so 6 becomes 7.
      int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
      PaymentDetailsUi.paymentDetailsItem(this.label, this.value, this.isEditing, this.elevation, this.selected, this.paymentDetails, this.colors, this.onClick, this.onEdit, this.onRemove, uiComposer, flags);
      return Unit.INSTANCE;
   }
}
