package unnamed;

/** Why logged events were dropped; number is the value written to the log. */
public enum ValueEntry {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    ValueEntry(int number) {
        this.number = number;
    }
}
