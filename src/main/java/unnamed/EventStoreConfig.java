/*
 * Immutable settings for an event store: load batch size, critical-section timeout, per-row blob
 * limit, total storage cap and event cleanup age. equals and hashCode cover all five fields, and
 * toString prints them in a fixed order ending with the blob limit.
 */
package unnamed;

public final class EventStoreConfig {

    /**
     * Values in constructor order: 200 per load batch, a 10000 ms timeout, 81920 bytes per row,
     * 10485760 bytes (10 × 1024 × 1024) of storage, and an eventCleanUpAge of 604800000.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 81920, 10485760L, 604800000L);

    public final long maxStorageSizeInBytes;
    public final long eventCleanUpAge;
    public final int criticalSectionEnterTimeoutMs;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order (batch size, timeout, blob size, storage size, age) differs from field
     * and toString order, so positional callers must follow this signature.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
        return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each field is folded in as (h ^ field) * 1000003, starting from 1000003. Each long is
        // first reduced to an int by xoring its high and low 32-bit halves, and the last field is
        // xored in without a final multiply.
        int hash = ((((int) (storageSize ^ storageSize >>> 32) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        return (hash ^ (int) (cleanUpAge ^ cleanUpAge >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return StringUtils.finishWithInt(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=")
                .append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge)
                .append(", maxBlobByteSizePerRow="), this.maxBlobByteSizePerRow, "}");
    }
}
