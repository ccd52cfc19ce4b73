package unnamed;

/** Gives the current offset that a level value is shifted back by (DispatchHandler.withOffset). */
public interface OffsetProvider {
    float currentOffset();
}
