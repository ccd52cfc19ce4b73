package unnamed;

/** Argument type of TextLayoutHelper; no members are read from it. */
public interface RangeItem {
}
