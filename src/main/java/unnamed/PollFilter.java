package unnamed;

import com.fenvotix.data.bean.BeanResponse;

import io.reactivex.rxjava3.functions.Predicate;

/** Kind 5: passes an order check answer once the order is paid (succ, as BookDetailCallback reads it). */
public final class PollFilter implements Predicate<Object> {
    public final int kind;

    public PollFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((BeanResponse) value).succ;
    }
}
