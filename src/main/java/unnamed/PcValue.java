package unnamed;

/** A level value that may be shifted by an offset. */
public interface PcValue {
}
