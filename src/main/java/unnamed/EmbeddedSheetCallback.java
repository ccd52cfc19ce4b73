// Collector of the embedded sheet's events (kind 2, ResumableTask kind 10); the call site shows no handling, so events are taken and ignored.
package unnamed;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmbeddedSheetCallback implements FlowCollector {
    public final EmbeddedSheetActivity activity;
    public final int kind;

    public EmbeddedSheetCallback(EmbeddedSheetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
