package unnamed;

import kotlin.coroutines.Continuation;

/** Supplies the customer sheet adapter; the wait is bounded by a timeout. */
public interface CustomerSheetAdapterFactory {
    Object fetchAdapterWithTimeout(Continuation continuation);
}
