// A flow whose values are mapped by kind (kinds 1 and 2, the enabled states of the options list, show no mapping at
// their call sites and pass values through unchanged). The (kind, first, second) form is the launch block of the
// attestation flow, which only holds its parts.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow source;
    public final int kind;
    public final Object first;
    public final Object second;

    public MappedFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public MappedFlow(int kind, Object first, Object second) {
        this.source = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
