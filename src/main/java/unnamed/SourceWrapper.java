package unnamed;

public final class SourceWrapper implements mp5 {

    public final c67 source;

    public SourceWrapper(e67 source) {
        // A null source throws NullPointerException here.
        source.getClass();
        this.source = source;
    }
}
