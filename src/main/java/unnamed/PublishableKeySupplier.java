package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the Stripe publishable key through publishableKeyProvider (MultiTaskRunner default kind). */
public class PublishableKeySupplier {
    public Function0<String> publishableKeyProvider;
}
