package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** Card-scan settings of a payment form: whether the new card already has params, whether scanning opens by itself, and the event channel. */
public final class EventSourceHolder {
    public final boolean hasCardParams;
    public final boolean openCardScanAutomatically;
    public final MutableSharedFlow eventChannel;

    public EventSourceHolder(boolean hasCardParams, boolean openCardScanAutomatically, MutableSharedFlow eventChannel) {
        this.hasCardParams = hasCardParams;
        this.openCardScanAutomatically = openCardScanAutomatically;
        this.eventChannel = eventChannel;
    }
}
