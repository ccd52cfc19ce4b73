/*
 * Reacts to a stream of Boolean values. A true value, when the gate's b() check also passes,
 * starts collecting with the session state, the payment text and handle, and the scope. Any other
 * case cancels the gate, and each emission returns at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadingStateCollector implements FlowCollector {

  public final m34 gate;

  public final SingleSubscriberHolder sessionState;

  public final ConfirmCallback paymentState;

  public final si3 scope;

  public ReadingStateCollector(m34 gate, SingleSubscriberHolder sessionState, ConfirmCallback paymentState, si3 scope) {
    this.gate = gate;
    this.sessionState = sessionState;
    this.paymentState = paymentState;
    this.scope = scope;
  }

  public final Object emit(boolean moved, Continuation continuation) {
    if (moved && this.gate.b()) {
      DrawableResources.startCollecting(sessionState, gate, paymentState.getText(), scope, paymentState.handle);
    } else {
      DrawableResources.cancel(gate);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    return this.emit(((Boolean) value).booleanValue(), continuation);
  }

}
