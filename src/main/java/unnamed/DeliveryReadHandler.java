package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handler for marking one announcement delivery as read: once it is marked synced, the
 * unread count is taken again, so the badges follow.
 */
public final class DeliveryReadHandler implements Consumer {
    public final int deliveryId;

    public DeliveryReadHandler(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    @Override
    public void accept(Object result) {
        AppServices.announcements.manager().refreshAnnouncements();
    }
}
