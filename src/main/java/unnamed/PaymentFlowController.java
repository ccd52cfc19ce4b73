/*
 * Wires a payment flow's state to a coroutine scope. It merges its own event stream with a signup
 * view model's state into one combined flow and launches background work as soon as it is built.
 * Messages tied to screen events are sent by coroutines launched in the same scope.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PaymentFlowController {
    public final PaymentMethodMetadata metadata;
    public final MutableSharedFlow stateFlow;
    public final FlowConfig config;
    public final CoroutineScope scope;
    public final kotlinx.coroutines.flow.Flow stateHolder;
    public final PaymentCallbacks listener;
    public final Function1 onResult;
    public final MutableSharedFlow events;

    public PaymentFlowController(CoroutineScope scope, SelectionSource viewModel, PaymentMethodMetadata metadata, Function1 onResult, FlowConfig config, MutableSharedFlow events, PaymentCallbacks listener) {
        // Throws a NullPointerException at once if metadata, config or events is null.
        metadata.getClass();
        config.getClass();
        events.getClass();
        this.listener = listener;
        this.scope = scope;
        this.metadata = metadata;
        this.onResult = onResult;
        this.config = config;
        this.events = events;
        // Has no replay and no buffer, so each emit suspends until collectors take the value.
        this.stateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        MutableStateFlow mutableStateFlow = ((InlineSignupViewModel) viewModel).state;
        UpdateBlock updateBlock = new UpdateBlock(2, this, null);
        // The combined flow yields only after both sources have emitted at least once.
        this.stateHolder = kotlinx.coroutines.flow.FlowKt.combine(this.stateFlow, mutableStateFlow, updateBlock);
        // Starts after every field is set, so the launched block sees a fully wired object.
        CoroutineLauncher.launch(scope, null, new AttestationLaunchBlock(13, this, null), 3);
    }

    public final void sendMessage(ScreenEvent event, String message) {
        message.getClass();
        // message must be non-null; the work runs asynchronously and sendMessage returns at once.
        SendMessageBlock block = new SendMessageBlock(this, event, message, null, 23);
        CoroutineLauncher.launch(this.scope, null, block, 3);
    }
}
