/*
 * Registers a pending connection task with a ServiceConnector and binds the service, all under the
 * connector's lock so that registration, counting and binding do not interleave with other
 * callers.
 */
package unnamed;

import retrofit2.Callback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectServiceTask extends BaseErrorHandler {
    public final ServiceConnector manager;
    public final TaskCompletionSource connection;
    public final ConnectionErrorHandler callback;

    public ConnectServiceTask(ServiceConnector manager, TaskCompletionSource connection, TaskCompletionSource connectionForCallback, ConnectionErrorHandler callback) {
        // The superclass receives the first completion source, while the connection field holds
        // the second; connect touches only the second.
        super(connection);
        this.manager = manager;
        this.connection = connectionForCallback;
        this.callback = callback;
    }

    @Override
    public final void connect() {
        ServiceConnector manager = this.manager;
        synchronized (manager.lock) {
            ServiceConnector manager2 = this.manager;
            TaskCompletionSource connection = this.connection;
            manager2.pendingTasks.add(connection);
            TaskState task = connection.task;
            SwitchRunnable removeListener = new SwitchRunnable(13, manager2, connection);
            task.getClass();
            // The listener runs SwitchRunnable on TaskExecutors.direct. notifyIfComplete fires it
            // at once if the task has already finished.
            Callback listener = new Callback(TaskExecutors.direct, removeListener);
            task.listeners.enqueue(listener);
            task.notifyIfComplete();
            // getAndIncrement returns the previous count, so the message is logged on every
            // connect after the first. bindService still runs each time.
            if (manager2.connectionCount.getAndIncrement() > 0) {
                manager2.log.info("Already connected to the service.");
            }
            ServiceConnector.bindService(manager2, callback);
        }
    }
}
