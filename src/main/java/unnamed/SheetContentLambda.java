package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the sheet surface built by ContentWrapper (elevation, slots and state). Nothing in the
 * tree shows how the slots are laid out, so it composes nothing.
 */
public final class SheetContentLambda implements Function2 {
    public final int elevation;
    public final Function2 onDismiss;
    public final ComposableLambdaImpl header;
    public final Function2 onBack;
    public final Object config;
    public final Function2 onConfirm;
    public final Function3 footer;
    public final SheetState state;

    public SheetContentLambda(int elevation, Function2 onDismiss, ComposableLambdaImpl header, Function2 onBack, Object config, Function2 onConfirm, Function3 footer, SheetState state) {
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.header = header;
        this.onBack = onBack;
        this.config = config;
        this.onConfirm = onConfirm;
        this.footer = footer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
