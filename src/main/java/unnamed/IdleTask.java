package unnamed;

import android.os.MessageQueue;

/**
 * Idle-time step of TaskDispatcher kind 18 (posted by EBookApplication after the cached lists were
 * read): once the main queue is idle, the book cache starts its server load of the mall lists
 * (loadMallBooks, which has no other caller) and of categories 1 to 6 (a CategoryLoader each, which
 * fills that category's list and its cache_category_N). Runs once.
 */
public final class IdleTask implements MessageQueue.IdleHandler {
    public final TaskDispatcher dispatcher;

    public IdleTask(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean queueIdle() {
        BookCacheManager manager = (BookCacheManager) dispatcher.target;
        manager.loadMallBooks();
        for (int category = 1; category <= 6; category++) {
            new CategoryLoader(manager, category).fetchPage(1);
        }
        return false;
    }
}
