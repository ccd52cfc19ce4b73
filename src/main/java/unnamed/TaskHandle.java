/*
 * Two-method handle that lets its holder start or cancel a task.
 */
package unnamed;

public interface TaskHandle {
    void cancel();

    void start();
}
