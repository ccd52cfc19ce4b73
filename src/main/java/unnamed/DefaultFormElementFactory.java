// Factory of form elements for a launch mode, through its delegate.
package unnamed;

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;

public class DefaultFormElementFactory {
    public final Delegate delegate;

    public DefaultFormElementFactory(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        Object create(EmbeddedLaunchMode launchMode);
    }
}
