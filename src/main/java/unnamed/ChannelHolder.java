// Owner whose store's update flow ResumableTask kind 19 collects.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class ChannelHolder {
    public Store store;

    public static class Store {
        public FlowCollection updates;
    }

    /** Collector of the store updates: keeps the last update in its slot (the call site shows no other use). */
    public static final class Collector implements FlowCollector {
        public final ShoppingCallbackHolder last;
        public final ChannelHolder holder;

        public Collector(ShoppingCallbackHolder last, ChannelHolder holder) {
            this.last = last;
            this.holder = holder;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            last.element = value;
            return Unit.INSTANCE;
        }
    }
}
