package unnamed;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

/** Switch table from TerminalErrorCode ordinal to the case index used by ErrorMessages (0 = default). */
public final class TerminalErrorCodeMapping {
    public static final int[] $SwitchMap$com$stripe$stripeterminal$external$models$TerminalErrorCode =
            new int[TerminalErrorCode.values().length];

    private TerminalErrorCodeMapping() {
    }
}
