package unnamed;

import java.util.List;

/** The messages of a processing state; ErrorMessageMapper picks what to show from them. */
public final class ErrorDetails {
    public final List messages;

    public ErrorDetails(List messages) {
        this.messages = messages;
    }
}
