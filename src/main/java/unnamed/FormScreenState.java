package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

/** The form screen state: the form arguments with their optional title. */
public class FormScreenState {
    public FormArgs formArgs;

    public static class FormArgs {
        public IdentifierResolvableString title;
    }
}
