package unnamed;

import com.stripe.android.core.networking.StripeResponse;

/**
 * Mutable holder for one Payload. The field may be replaced after construction.
 */
public final class DataHolder {
    public StripeResponse source;

    public DataHolder(StripeResponse data) {
        this.source = data;
    }
}
