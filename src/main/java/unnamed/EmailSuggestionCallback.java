package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on the suggested e-mail address: hands the address to the callback. */
public final class EmailSuggestionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String email;

    public EmailSuggestionCallback(int kind, Function1 callback, String email) {
        this.kind = kind;
        this.callback = callback;
        this.email = email;
    }

    @Override
    public Object invoke() {
        callback.invoke(email);
        return Unit.INSTANCE;
    }
}
