package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Waiters for the next markup/shelf sync pass (RxCacheUtils.cache): register(ref) asks for a pass and
 * keeps ref until the pass ends (onSynced emits it on events) or the waiter gives up (expire).
 * record/log ask for a pass without waiting.
 */
public final class ExpiringCache {
    public final Subject<String> events = PublishSubject.<String>create().toSerialized();
    public final Set<String> pending = ConcurrentHashMap.newKeySet();

    public void register(String clientRef) {
        pending.add(clientRef);
        record(clientRef);
    }

    public void record(String reason) {
        ReloadTimestampHolder.getInstance().sendReport(reason);
    }

    public void log(String reason) {
        record(reason);
    }

    public void expire(String clientRef) {
        pending.remove(clientRef);
    }

    /** Called when a sync pass ends: every waiting ref is released. */
    public void onSynced() {
        for (String ref : pending.toArray(new String[0])) {
            pending.remove(ref);
            events.onNext(ref);
        }
    }
}
