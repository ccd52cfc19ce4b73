package unnamed;

import com.stripe.android.stripe3ds2.init.Warning;

/** A device security check that reports warning when its check finds a problem. */
public abstract class SecurityCheckBase {
    public final Warning warning;

    protected SecurityCheckBase(Warning warning) {
        this.warning = warning;
    }

    public final Warning getWarning() {
        return warning;
    }

    /** True when the problem this check looks for is present. */
    public abstract boolean isDebuggerAttached();
}
