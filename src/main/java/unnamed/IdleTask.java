package unnamed;

import android.os.MessageQueue;

/**
 * Idle-time step of TaskDispatcher kind 18 (posted by EBookApplication after the cached lists were
 * read): once the main queue is idle, the book cache starts its server load of the mall lists
 * (loadMallBooks, which has no other caller). Runs once.
 */
public final class IdleTask implements MessageQueue.IdleHandler {
    public final TaskDispatcher dispatcher;

    public IdleTask(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean queueIdle() {
        ((BookCacheManager) dispatcher.target).loadMallBooks();
        return false;
    }
}
