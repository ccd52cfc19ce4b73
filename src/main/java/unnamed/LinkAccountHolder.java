package unnamed;

import com.stripe.android.model.ClientAttributionMetadata;

/** Holds the client attribution metadata that confirm params are built with. */
public class LinkAccountHolder {
    public final ClientAttributionMetadata clientAttributionMetadata;

    public LinkAccountHolder(ClientAttributionMetadata clientAttributionMetadata) {
        this.clientAttributionMetadata = clientAttributionMetadata;
    }
}
