/*
 * Declares one coroutine-style call that requests a client session from integration, customer and
 * attribution metadata and a boolean flag, in the Java shape of a Kotlin suspend function.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;

import kotlin.coroutines.Continuation;

public interface ClientSessionRequester {
   Object requestClientSession(IntegrationMetadata integrationMetadata, CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata, boolean enabled, Continuation continuation);
}
