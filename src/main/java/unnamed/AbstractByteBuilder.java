package unnamed;

/** Growable primitive-array builder (base of ByteArrayBuilder). */
public abstract class AbstractByteBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
