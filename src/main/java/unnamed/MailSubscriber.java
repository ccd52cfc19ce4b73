package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives mails of one type while its owner is alive; made subscribers register themselves and
 * are dropped once the owner is no longer alive.
 */
public abstract class MailSubscriber<T> {
    private static final List<MailSubscriber<?>> subscribers = new ArrayList<>();
    public final Class<T> type;
    public final AliveCheckable owner;

    public MailSubscriber(Class<T> type, AliveCheckable owner) {
        this.type = type;
        this.owner = owner;
        synchronized (subscribers) {
            subscribers.add(this);
        }
    }

    public abstract void onMail(T mail);

    /** Delivers mail to every live subscriber of its type. */
    @SuppressWarnings("unchecked")
    public static void post(Object mail) {
        List<MailSubscriber<?>> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                MailSubscriber<?> s = subscribers.get(i);
                if (!s.owner.isAlive()) {
                    subscribers.remove(i);
                } else if (s.type.isInstance(mail)) {
                    targets.add(0, s);
                }
            }
        }
        for (MailSubscriber<?> s : targets) {
            ((MailSubscriber<Object>) s).onMail(mail);
        }
    }
}
