package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Receives a Google Pay callback request (e.g. a payment data request update) to answer. */
public interface WalletCallbackResult {
    void onResult(AbstractSafeParcelable parcelable);
}
