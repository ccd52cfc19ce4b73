package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.List;

/** Picks the message shown for a list of messages: the first one, or null for none. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static boolean isEmpty(List messages) {
        return messages == null || messages.isEmpty();
    }

    public static IdentifierResolvableString format(List messages) {
        return isEmpty(messages) ? null : (IdentifierResolvableString) messages.get(0);
    }
}
