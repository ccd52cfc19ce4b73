package unnamed;

/**
 * One registered receiver of Unregistrable events. Workers take the event on the calling thread,
 * the others are dispatched through WorkDispatcher.
 */
public interface WorkerItem {
    boolean isWorker();

    void onBird(Unregistrable event);
}
