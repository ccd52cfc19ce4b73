package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Runnable of BindingRegistry by kind. Kind 8: the active-resources cleanup loop, which takes each
 * collected ResourceReference from the registry's reference queue and cleans it up until the
 * thread is interrupted.
 */
public final class RegistryTask implements Runnable {
    public final BindingRegistry registry;
    public final int kind;

    public RegistryTask(BindingRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) {
            return;
        }
        while (!Thread.currentThread().isInterrupted()) {
            try {
                ResourceReference ref = (ResourceReference) ((ReferenceQueue<?>) registry.secondary).remove();
                registry.cleanupActiveReference(ref);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
