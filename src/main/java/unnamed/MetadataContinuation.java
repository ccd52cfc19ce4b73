/*
 * Holds the state of MetadataLoader.load while it is suspended: the values it keeps across
 * suspension points, the resume result and the label word.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataContinuation extends ContinuationImpl {
    public PaymentMethodMetadata metadata;
    public final MetadataLoader owner;
    public int resultLabel;
    public Object result;
    public CustomerMetadata customerMetadata;
    public int index;
    public MetadataLoader delegate;

    public MetadataContinuation(MetadataLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this as a resumption. load is then re-entered
        // with this continuation and a null first argument.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
