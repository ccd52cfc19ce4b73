// Thrown when a value did not become available in time: its key, the message to show, and a detail.
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

public final class ValueUnavailableException extends IllegalStateException {
    public final String key;
    public final ResolvableString displayMessage;
    public final String detail;

    public ValueUnavailableException(String key, ResolvableString displayMessage, String detail) {
        super(key);
        this.key = key;
        this.displayMessage = displayMessage;
        this.detail = detail;
    }
}
