package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the click action of a custom primary button (null: the default action). */
public final class PrimaryButtonCallbackHolder {
    public Function0 callback;
}
