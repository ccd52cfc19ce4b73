package unnamed;

/** Three-constant enum read only by OrdinalSwitchMapHolder's switch table (its real role is unknown). */
public enum qh1 {
    FIRST,
    SECOND,
    THIRD
}
