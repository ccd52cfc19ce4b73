package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;
import com.fenvotix.data.markup.BeanBookReadState;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of a shelf book: its last read time from the read state cache, 0 when it has none.
 */
public final class ShelfKeyFunction implements Function1 {
    public final int kind;

    public ShelfKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        BeanBookReadState state = (BeanBookReadState) ReadStateCache.states.get(((RuntimeShelfBook) o).id);
        return Long.valueOf(state != null ? state.getLastReadTime() : 0L);
    }
}
