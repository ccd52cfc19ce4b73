// Holder of the loaded payment-method metadata (newer Stripe, absent in 20.47.3): metadata is its state flow (null while loading).
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface MetadataHolder {
    StateFlow<Object> getMetadata();
}
