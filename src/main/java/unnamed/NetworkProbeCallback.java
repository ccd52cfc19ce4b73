/*
 * Callback bound to a RegistrationMonitor and a probe generation, usable either as a consumer of
 * probe results or as a scheduled run. accept turns a ProbeResult into onRegistered,
 * onUnregistered with the generation and a reason, or a failure hook, and mode 0 uses the
 * restore-specific reason and hook. run clears the monitor's probeScheduled flag and then probes
 * only if its generation still matches ProbeGeneration.counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.AppFlags;

public final class NetworkProbeCallback implements ObjectConsumer, CallbackAction {
    public final int mode;
    public final RegistrationMonitor monitor;
    public final int generation;

    public NetworkProbeCallback(RegistrationMonitor monitor, int generation, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.generation = generation;
    }

    @Override
    public void accept(Object o) {
        int mode = this.mode;
        int generation = this.generation;
        RegistrationMonitor monitor = this.monitor;
        ProbeResult result = (ProbeResult) o;
        // A result that is neither registered nor unregistered, null included, takes the failure
        // branch because instanceof is false for null.
        switch (mode) {
            case 0:
                if (result instanceof RegisteredResult) {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onRegistered();
                } else if (result instanceof UnregisteredResult) {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onUnregistered(generation, "probe on network restore: device not registered");
                } else {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onRestoreProbeFailed();
                }
                return;
            default:
                if (result instanceof RegisteredResult) {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onRegistered();
                } else if (result instanceof UnregisteredResult) {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onUnregistered(generation, "probe: 100008 device not registered");
                } else {
                    AtomicBoolean loggingEnabled = AppFlags.enabled;
                    monitor.onProbeFailed();
                }
                return;
        }
    }

    @Override
    public void run() {
        RegistrationMonitor monitor = this.monitor;
        // The flag is cleared before the generation check, so it is reset even when this run turns
        // out to be stale.
        monitor.probeScheduled = false;
        int current = ProbeGeneration.counter.get();
        // A newer probe generation supersedes this scheduled run.
        if (this.generation != current) {
            AtomicBoolean loggingEnabled = AppFlags.enabled;
            return;
        }
        monitor.probe();
    }
}
