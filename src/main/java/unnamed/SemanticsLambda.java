// Semantics block chosen by kind; kind 10 sets the content description to the captured text.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final Object captured;
    public final int kind;

    public SemanticsLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // Only kind 10 with a non-null capture writes anything; every other case leaves the
        // receiver untouched. A capture that is not a String fails the cast.
        if (kind == 10 && captured != null) {
            SemanticsPropertiesKt.setContentDescription(receiver, (String) captured);
        }
        return Unit.INSTANCE;
    }
}
