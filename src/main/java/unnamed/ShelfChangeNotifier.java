package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Tells the shelf screen its books changed (ShelfFragment reloads on BookBatchEvent). */
public final class ShelfChangeNotifier {
    public static void notifyChanged() {
        EventBus.getDefault().post(new BookBatchEvent());
    }
}
