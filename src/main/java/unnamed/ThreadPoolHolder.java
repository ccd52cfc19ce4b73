package unnamed;

/**
 * Dagger-bound holder chosen by kind: a module instance of the embedded payment element graph, and
 * kind 14 (bound by ProviderFactory4 and read back into ReporterComponent). Nothing reads members from it.
 */
public final class ThreadPoolHolder {
    public final int kind;

    public ThreadPoolHolder(int kind) {
        this.kind = kind;
    }
}
