package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value of a composition local, chosen by kind. Kind 1: the default theme color set
 * (TextFieldColorDefaults.darkColors with every color defaulted, flags 1|32|64|1024).
 */
public final class DefaultColorsProvider implements Function0 {
    public final int kind;

    public DefaultColorsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return TextFieldColorDefaults.darkColors(0L, 0L, 0L, 0L, 1121);
    }
}
