/*
 * Flow collector with two modes set by kind. Kind 0 turns each Boolean into a ConfigureLambda
 * passed to the owner's updatePrimaryButton; any other kind forwards each form event to
 * onFormEvent. It never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
   public final int kind;
   public final BankAccountFormArgs owner;

   public StateCollector(BankAccountFormArgs owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0:
         boolean enabled = ((Boolean)value).booleanValue();
         this.owner.updatePrimaryButton.invoke(new ConfigureLambda(enabled, 3));
         return Unit.INSTANCE;
      default:
         USBankAccountFormEvent event = (USBankAccountFormEvent)value;
         this.owner.onFormEvent.invoke(event);
         return Unit.INSTANCE;
      }
   }
}
