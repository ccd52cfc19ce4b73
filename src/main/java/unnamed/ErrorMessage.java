package unnamed;

import com.stripe.android.core.strings.ResolvableString;

/** Title and body of an error shown to the user. */
public final class ErrorMessage {
    public final ResolvableString title;
    public final ResolvableString message;

    public ErrorMessage(ResolvableString title, ResolvableString message) {
        this.title = title;
        this.message = message;
    }
}
