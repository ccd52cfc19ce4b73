// Stand-in written for CaseDispatchFunction1: RunnableDispatch
package unnamed;

/** Posted runnable; kind 14 times out the runner's request. */
public final class RunnableDispatch implements Runnable {
    private final Object target;
    private final int kind;
    public RunnableDispatch(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override
    public void run() {
        if (kind == 14) {
            ((RequestRunner) target).onTimeout();
        }
    }
}
