package unnamed;

/** Event store limits; batchSize is the most events loaded for one upload. */
public final class StoreLimits {
    public final int batchSize;

    public StoreLimits(int batchSize) {
        this.batchSize = batchSize;
    }
}
