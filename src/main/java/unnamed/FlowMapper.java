package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Mapping function of a form element's state stream, chosen by kind. Kind 17 (FormElementController's
 * error stream): the element never reports an error, so it maps every state to null.
 */
public final class FlowMapper implements Function1 {
    public final Object owner;
    public final int kind;

    public FlowMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
