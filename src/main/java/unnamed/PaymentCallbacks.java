/*
 * Holds the thirteen collaborators of a payment flow in final fields, each stored exactly as
 * passed with no null checks. Whatever builds this bundle decides what each reference is and how
 * long it lives.
 */
package unnamed;

import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import kotlinx.coroutines.CoroutineScope;

/** Collaborators of a payment flow controller (its listener), as StateHolder3.createPaymentInteractor builds them. */
public final class PaymentCallbacks {
    public final CoroutineScope scope;
    public final SelectionSource selectionSource;
    public final PaymentAnalyticsReporter reporter;
    public final PaymentMethodMetadata metadata;
    public final HolderCallback callback;
    public final LinkConfigurationCoordinator linkHandle;
    public final boolean noSavedMethods;
    public final SessionStateHolder sessionState;
    public final boolean flag;
    public final EventSourceHolder cardScan;
    public final UiStateHolder uiState;
    public final TaskRunner taskRunner;
    public final FlowExtras extras;

    /**
     * Arguments are positional, with two booleans among them (noSavedMethods seventh, flag ninth).
     * Swapping those two still compiles, so callers must keep the order.
     */
    public PaymentCallbacks(CoroutineScope scope, SelectionSource selectionSource, PaymentAnalyticsReporter reporter, PaymentMethodMetadata metadata, HolderCallback callback, LinkConfigurationCoordinator linkHandle, boolean noSavedMethods, SessionStateHolder sessionState, boolean flag, EventSourceHolder cardScan, UiStateHolder uiState, TaskRunner taskRunner, FlowExtras extras) {
        this.scope = scope;
        this.selectionSource = selectionSource;
        this.reporter = reporter;
        this.metadata = metadata;
        this.callback = callback;
        this.linkHandle = linkHandle;
        this.noSavedMethods = noSavedMethods;
        this.sessionState = sessionState;
        this.flag = flag;
        this.cardScan = cardScan;
        this.uiState = uiState;
        this.taskRunner = taskRunner;
        this.extras = extras;
    }
}
