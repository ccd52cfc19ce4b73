package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handler for marking one announcement delivery as read. Nothing in the tree shows more, so
 * the result is only accepted.
 */
public final class DeliveryReadHandler implements Consumer {
    public final int deliveryId;

    public DeliveryReadHandler(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    @Override
    public void accept(Object result) {
    }
}
