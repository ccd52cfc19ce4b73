package unnamed;

/** Why a scan was cancelled; reason is sent as cancellation_reason. */
public final class Cancellation {
    public final String reason;

    public Cancellation(String reason) {
        this.reason = reason;
    }
}
