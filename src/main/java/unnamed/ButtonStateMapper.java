package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps a form's processing flag to its primary button's display state (kind 6, PrimaryButtonController2). */
public final class ButtonStateMapper implements Function1 {
    public final Object owner;
    public final int kind;

    public ButtonStateMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object processing) {
        return new ButtonDisplayState(new DefaultValueProvider(2), Boolean.TRUE.equals(processing), false);
    }
}
