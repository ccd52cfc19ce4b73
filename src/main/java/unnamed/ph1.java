package unnamed;

/** Two-constant enum read only by OrdinalSwitchMapHolder's second switch table (its real role is unknown). */
public enum ph1 {
    FIRST,
    SECOND
}
