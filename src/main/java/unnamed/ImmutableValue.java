package unnamed;

/** A level value that is already fixed and is kept as it is when an offset is applied. */
public interface ImmutableValue extends PcValue {
}
