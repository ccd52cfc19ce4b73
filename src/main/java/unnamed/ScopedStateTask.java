package unnamed;

/**
 * Adds nothing to AbstractScopedTask and only passes its arguments through.
 */
public class ScopedStateTask extends AbstractScopedTask implements ScopedTask {
    public ScopedStateTask(CancellationHandler cancellationHandler, boolean z) {
        super(cancellationHandler, z);
    }
}
