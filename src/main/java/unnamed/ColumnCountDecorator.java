/*
 * Flowable that answers every subscription with a RangeSubscription sized by a column count fixed
 * at 3.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class ColumnCountDecorator extends Flowable {
    public final int columns;

    public ColumnCountDecorator() {
        this.columns = 3;
    }

    @Override // unnamed.DecoratorBase
    public final void subscribeActual(Subscriber gridConfig) {
        gridConfig.onSubscribe(new RangeSubscription(gridConfig, this.columns));
    }
}
