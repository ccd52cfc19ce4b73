package unnamed;

import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult;

/** Receives the result the embedded form sheet finishes with. */
public interface EmbeddedResultCallback {
    void onResult(EmbeddedActivityResult result);
}
