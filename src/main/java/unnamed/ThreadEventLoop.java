/*
 * Event loop tied to the thread passed in; getThread always reports that same thread.
 */
package unnamed;

public final class ThreadEventLoop extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
