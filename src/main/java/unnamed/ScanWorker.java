package unnamed;

/** Worker of an active scan; created with no pending read (the argument is the read in progress). */
public final class ScanWorker {
    public final Object pending;

    public ScanWorker(Object pending) {
        this.pending = pending;
    }
}
