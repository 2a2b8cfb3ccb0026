/*
 * Holds five fixed limits for an event store, unchangeable once built, with value-based equals,
 * hashCode and toString.
 */
package ixravio;

public final class EventStoreConfig {
    /**
     * Argument order differs from field order: 10485760 bytes (10 MiB) of storage, eventCleanUpAge
     * 604800000, a load batch of 200, a 10000 ms critical-section timeout, and 81920 bytes (80
     * KiB) per row blob.
     */
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10485760, 604800000, 200, 10000, 81920);
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    /**
     * Arguments come in storage, clean-up age, batch, timeout, blob order. Swapping two int or two
     * long arguments still compiles.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig other = (EventStoreConfig) obj;
        // Equal only when all five fields match.
        return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
    }

    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high half into its low half. The fields are
        // then mixed with the multiplier 1000003 and XOR, so equal configs hash alike.
        long j = this.maxStorageSizeInBytes;
        int i = ((this.criticalSectionEnterTimeoutMs ^ ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003)) * 1000003) ^ ((int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge));
        return this.maxBlobByteSizePerRow ^ (i * 1000003);
    }

    public final String toString() {
        long j = this.maxStorageSizeInBytes;
        long j2 = this.eventCleanUpAge;
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(j);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(j2);
        sb.append(", maxBlobByteSizePerRow=");
        // The last field and the closing brace go through StringFormatter.appendAndToString.
        return StringFormatter.appendAndToString(sb, this.maxBlobByteSizePerRow, "}");
    }
}
