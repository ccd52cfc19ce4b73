package unnamed;

/** An entry waiting to be processed by its owner. */
public final class PendingEntry {
    public final Owner owner;

    public PendingEntry(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void process(PendingEntry entry);
    }
}
