package unnamed;

/** Four-constant enum read by EnumSwitchMap2's switch table. */
public enum MappedEnum {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
